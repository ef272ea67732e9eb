/*
 * Wraps a received RongCloud message as an event, fixed at construction.
 */
package com.renvilia.shigongtong.groupchat.event;

import io.rong.imlib.model.Message;

/**
 * 收到融云消息
 */
public class AcceptRongMsgEvent {

    private Message message;

    public AcceptRongMsgEvent(Message message) {
        this.message = message;
    }
}
