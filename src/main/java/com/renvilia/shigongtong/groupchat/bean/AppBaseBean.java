package com.renvilia.shigongtong.groupchat.bean;

import android.os.Parcelable;

import com.renvilia.lib_core.base.bean.BaseBean;

/**
 * 系统首次bean；存储哪些常用数据
 *
 */
@SuppressWarnings("ALL")
public abstract class AppBaseBean extends BaseBean implements Parcelable {
}
