/*
 * Labels for the contact page popup actions; SOURCE retention keeps the annotation out of compiled
 * classes.
 */
package com.renvilia.shigongtong.groupchat.constant.stringdef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 联系人页面弹窗对应操作
 *
 */
@SuppressWarnings("ALL")
@Retention(RetentionPolicy.SOURCE)
public @interface StickyString {

    String STICKY = "置顶";
    String CANCEL_STICKY = "取消置顶";
    String REMOVE = "移除";

}
