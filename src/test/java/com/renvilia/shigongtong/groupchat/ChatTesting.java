package com.renvilia.shigongtong.groupchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.groupchat.im.RongImManager;
import com.renvilia.shigongtong.server.BackendServer;
import com.renvilia.shigongtong.testing.Ui;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Log-in, hosting and lookups shared by the chat tests. */
final class ChatTesting {

    static final String ZHANG = "13800000001";

    private ChatTesting() {
    }

    /**
     * Logs in as the app does: the back end's token reply goes to the preferences (user_id as int), then the IM
     * token from the back end connects the IM.
     */
    static void login(String mobile) {
        BackendServer.start();
        BackendServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        JSONObject login = http("POST", "/auth/login", null, "{\"account\":\"" + mobile + "\",\"password\":\"Sgt12345\"}");
        SharedPreferencesUtils.put(app, "access_token", login.getString("access_token"));
        SharedPreferencesUtils.put(app, "user_id", login.getInteger("user_id"));
        SharedPreferencesUtils.put(app, "user_name", login.getString("username"));
        SharedPreferencesUtils.put(app, "tenant_id", login.getString("tenant_id"));
        String imToken = http("GET", "/admin/user/im/token", login.getString("access_token"), null)
                .getJSONObject("data").getString("token");
        RongImManager.connect(app, imToken);
        Ui.idle();
    }

    /** The chat tab as the app's main screen hosts it: GroupChatFragment in a FragmentActivity. */
    static ActivityController<FragmentActivity> hostChatTab(GroupChatFragment fragment) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Ui.idle();
        return host;
    }

    static JSONObject http(String method, String path, String token, String body) {
        try {
            String base = RuntimeEnvironment.getApplication().getString(R.string.server_url);
            HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The IM's conversations of the logged-in user. */
    static List<Conversation> imConversations() {
        AtomicReference<List<Conversation>> list = new AtomicReference<>();
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                list.set(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                throw new AssertionError(errorCode);
            }
        });
        Ui.waitUntil("IM conversation list", () -> list.get() != null);
        return list.get();
    }

    static Conversation imConversation(String targetId) {
        for (Conversation c : imConversations()) {
            if (targetId.equals(c.getTargetId())) return c;
        }
        return null;
    }

    /** The next activity started from the app, skipping none. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void clearStarted() {
        while (nextStarted() != null) {
            // drop intents of the set-up
        }
    }

    /** The list row (direct child of the list) that shows this text somewhere. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Texts of a text view in each row, in order. */
    static List<String> texts(ViewGroup list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
