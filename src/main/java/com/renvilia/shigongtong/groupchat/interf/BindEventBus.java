package com.renvilia.shigongtong.groupchat.interf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ClassName:BindEventBus
 * Description:Fragment中加入该注解，表示注册EventBus
 */
@Target (ElementType.TYPE)
@Retention (RetentionPolicy.RUNTIME)
public @interface BindEventBus {
}
