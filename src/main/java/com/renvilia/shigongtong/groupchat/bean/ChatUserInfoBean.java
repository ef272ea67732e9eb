/*
 * Data holder for one chat user: an id and a user name, both strings, with plain getters and
 * setters.
 */
package com.renvilia.shigongtong.groupchat.bean;

import com.renvilia.lib_core.base.bean.BaseBean;

/**
 * 单聊用户信息
 */
public class ChatUserInfoBean extends BaseBean {

    /**
     * Both fields stay null until their setters run.
     */
    private String chatUserId;
    private String userName;

    public String getChatUserId() {
        return chatUserId;
    }

    public void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
