/*
 * Connection status listener installed by RongImManager.connect; every status falls to the default
 * branch, so changes are received but ignored.
 */
package com.renvilia.shigongtong.groupchat.im.listener;

import io.rong.imlib.RongIMClient;

public class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {

    @Override
    public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            default:
                return;
        }
    }
}
