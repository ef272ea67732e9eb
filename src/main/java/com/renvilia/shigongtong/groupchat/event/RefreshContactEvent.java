/*
 * Holds one RongCloud message, given once to the constructor; no getter exposes it.
 */
package com.renvilia.shigongtong.groupchat.event;

import io.rong.imlib.model.Message;

/**
 * 刷新通讯录
 */
public class RefreshContactEvent {

    private Message message;

    public RefreshContactEvent(Message message) {
        this.message = message;
    }
}
