/*
 * Forwards each incoming message to EventBus as an AcceptRongMsgEvent, which ChatMsgFragment
 * handles by reloading its conversation list.
 */
package com.renvilia.shigongtong.groupchat.im.listener;

import com.renvilia.shigongtong.groupchat.event.AcceptRongMsgEvent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import org.greenrobot.eventbus.EventBus;

public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {

    @Override
    public boolean onReceived(Message message, int left) {
        EventBus.getDefault().post(new AcceptRongMsgEvent(message));
        return false;
    }
}
