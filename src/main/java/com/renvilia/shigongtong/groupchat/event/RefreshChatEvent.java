/*
 * Wraps a RongCloud message, set once in the constructor, with no getter here.
 */
package com.renvilia.shigongtong.groupchat.event;

import io.rong.imlib.model.Message;

/**
 * 刷新会话列表
 */
public class RefreshChatEvent {

    private Message message;

    public RefreshChatEvent(Message message) {
        this.message = message;
    }
}
