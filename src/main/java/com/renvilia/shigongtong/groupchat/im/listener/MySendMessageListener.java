package com.renvilia.shigongtong.groupchat.im.listener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;

/**
 * RongIM calls this for each outgoing message; this listener changes nothing.
 */
public class MySendMessageListener implements RongIM.OnSendMessageListener {

    @Override
    public Message onSend(Message message) {
        // The message is sent as it is.
        return message;
    }
}
