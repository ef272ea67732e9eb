package com.renvilia.shigongtong;

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.renvilia.shigongtong.groupchat.base.GroupChat;
import com.renvilia.shigongtong.groupchat.base.TicketInvalidCallback;
import com.renvilia.shigongtong.http.AppHttpCallBack;

/**
 * The application: keeps its context for the whole app and sets up the chat module.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getContext is already usable when the map SDK and chat module start; it is
        // null before onCreate.
        context = getApplicationContext();
        SDKInitializer.initialize(this);
        GroupChat.init(this);
        //聊天模块登录过期，与 AppHttpCallBack 收到 1001 时一样回到登录页
        GroupChat.setCallback(new TicketInvalidCallback() {
            @Override
            public void onInvalid() {
                AppHttpCallBack.backToLogin();
            }
        });
    }

    public static Context getContext() {
        return context;
    }
}
