package com.renvilia.shigongtong;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.baidu.mapapi.SDKInitializer;
import com.renvilia.shigongtong.groupchat.base.GroupChat;
import com.renvilia.shigongtong.groupchat.base.TicketInvalidCallback;
import com.renvilia.shigongtong.groupchat.im.RongImManager;
import com.renvilia.shigongtong.ui.login.LoginActivity;

/**
 * The application: keeps its context for the whole app and sets up the chat module.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        SDKInitializer.initialize(this);
        GroupChat.init(this);
        //聊天模块登录过期，与 AppHttpCallBack 收到 1001 时一样回到登录页
        GroupChat.setCallback(new TicketInvalidCallback() {
            @Override
            public void onInvalid() {
                RongImManager.disConnect();
                RongImManager.logout();
                AppManager.getInstance().finishAllActivity();
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    public static Context getContext() {
        return context;
    }
}
