/*
 * Gives tests a logged-in app and direct access to the back end at the app's server_url. login
 * starts and resets BackendServer and posts the credentials through http. It stores the token
 * reply in the app's preferences, then fetches an IM token with the new access token and connects
 * the IM before draining the main looper. nextStarted and clearStarted read the application's
 * queue of started activity intents. hasText searches a view tree for a text.
 */
package com.renvilia.shigongtong.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.groupchat.im.RongImManager;
import com.renvilia.shigongtong.server.BackendServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

/** Tests' session with the back-end stand-in: a logged-in user set up as the app does, raw requests, started screens. */
public final class Session {

    /**
     * Mobile number passed to login as the account; tests also use it as the key for
     * BackendServer.user lookups.
     */
    public static final String ZHANG = "13800000001";

    private Session() {
    }

    /**
     * Logs in as the app does: the back end's token reply goes to the preferences (user_id as int), then the IM
     * token from the back end connects the IM.
     */
    public static void login(String mobile) {
        // Start, then reset on every login, so each test that logs in begins from the server's
        // reset state rather than from what an earlier test left.
        BackendServer.start();
        BackendServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Login sends one fixed password for every mobile, and the reply is read as a flat object
        // with access_token, user_id, username and tenant_id.
        JSONObject login = http("POST", "/auth/login", null, "{\"account\":\"" + mobile + "\",\"password\":\"Sgt12345\"}");
        SharedPreferencesUtils.put(app, "access_token", login.getString("access_token"));
        SharedPreferencesUtils.put(app, "user_id", login.getInteger("user_id"));
        // The reply's username key is stored under the preference key user_name, so the two names
        // differ.
        SharedPreferencesUtils.put(app, "user_name", login.getString("username"));
        SharedPreferencesUtils.put(app, "tenant_id", login.getString("tenant_id"));
        // The IM token request is authorised with the fresh access token, and its reply nests the
        // token under data, unlike the flat login reply.
        String imToken = http("GET", "/admin/user/im/token", login.getString("access_token"), null)
                .getJSONObject("data").getString("token");
        RongImManager.connect(app, imToken);
        // Idling the main looper lets work that connect posted to the main thread run before the
        // test continues.
        Ui.idle();
    }

    /**
     * Sends one request to server_url plus path and parses the body as a JSON object.
     * getInputStream throws for a status of 400 or above, so an error reply fails the test just as
     * a connection error does.
     */
    public static JSONObject http(String method, String path, String token, String body) {
        try {
            String base = RuntimeEnvironment.getApplication().getString(R.string.server_url);
            HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                // setDoOutput has to be set before getOutputStream is asked for; without a body
                // nothing is written.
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
            // Checked and runtime failures alike become an AssertionError, so callers need no
            // throws clause and a failed request fails the test.
            throw new AssertionError(e);
        }
    }

    /** The next activity started from the app, skipping none. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Drains the started-activity queue, so a later nextStarted or awaitStarted only sees
     * activities started after this call.
     */
    public static void clearStarted() {
        while (nextStarted() != null) {
            // drop intents of the set-up
        }
    }

    public static boolean hasText(View view, String text) {
        // contentEquals compares with whatever CharSequence the TextView holds, which need not be
        // a String; a TextView is matched or rejected here and its subclasses are never searched
        // as groups.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        // Depth-first over the children, returning at the first match; a view that is neither kind
        // gives false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

}
