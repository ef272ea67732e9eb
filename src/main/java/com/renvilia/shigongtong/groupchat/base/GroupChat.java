/*
 * Static holder for the Application, the chat user info bean and the login-expiry callback. init
 * must run before BaseHttpParams or AppBaseActivity.getMarks read app. AppHttpCallBack reads the
 * callback when the server reports an invalid ticket.
 */
package com.renvilia.shigongtong.groupchat.base;

import android.app.Application;

import com.renvilia.shigongtong.groupchat.bean.ChatUserInfoBean;
import com.renvilia.shigongtong.groupchat.im.RongImManager;

public class GroupChat {

    public static Application app;

    public static TicketInvalidCallback callback;

    /**
     * 用于初始化参数
     */
    public static void init(Application app) {
        GroupChat.app = app;
        RongImManager.init(GroupChat.app);
    }

    public static ChatUserInfoBean bean;

    public static ChatUserInfoBean getBean() {
        return bean;
    }

    public static void setBean(ChatUserInfoBean bean) {
        GroupChat.bean = bean;
    }

    public static TicketInvalidCallback getCallback() {
        return callback;
    }

    public static void setCallback(TicketInvalidCallback callback) {
        GroupChat.callback = callback;
    }

}
