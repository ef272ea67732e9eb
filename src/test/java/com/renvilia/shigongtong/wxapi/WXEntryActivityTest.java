/*
 * Robolectric tests of the WeChat entry activity against BackendServer, with RongIM logged out
 * first. An auth reply, built as the intent WeChat would send, logs a bound account straight into
 * MainActivity. A reply whose code is bound to no account opens BindActivity, which logs in after
 * the phone and SMS code and records the binding on the server. Share and cancel replies only
 * close the screen, and the cancel also shows a toast.
 */
package com.renvilia.shigongtong.wxapi;

import static com.renvilia.shigongtong.ui.login.Forms.awaitStarted;
import static com.renvilia.shigongtong.ui.login.Forms.awaitToast;
import static com.renvilia.shigongtong.ui.login.Forms.fill;
import static com.renvilia.shigongtong.ui.login.Forms.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.server.BackendServer;
import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.ui.bind.BindActivity;
import com.renvilia.shigongtong.ui.login.Forms;
import com.renvilia.shigongtong.ui.main.MainActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.rong.imkit.RongIM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WeChat's replies: an auth code logs in (or leads to phone binding); a share reply only closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private WXEntryActivity entry;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        // Logging out first means the IM connection checked in the first test comes from this
        // login.
        RongIM.getInstance().logout();
        // Built without a reply intent; the tests that call onResp directly use it.
        entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
    }

    private static SendAuth.Resp authReply(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK marks the authorisation as granted; the code is what the app passes on to the
        // server.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        return resp;
    }

    /** The reply as WeChat hands it to the app: an intent that the SDK checks and turns back into the response. */
    private static Intent fromWeChat(BaseResp resp) {
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the extras, the form the SDK rebuilds the
        // response from.
        resp.toBundle(extras);
        String content = "auth";
        return new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
    }

    @Test
    public void authCodeOfABoundAccountLogsInToTheMainScreenOnce() {
        // Here the reply arrives through the launch intent rather than a direct onResp call.
        WXEntryActivity fromIntent = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(authReply("wx-code-zhang"))).setup().get();
        awaitStarted(MainActivity.class);
        // User 1 and tenant 2 are the server's account for wx-code-zhang.
        assertEquals(1, SharedPreferencesUtils.getInt(App.getContext(), "user_id"));
        assertEquals("2", SharedPreferencesUtils.getString(App.getContext(), "tenant_id"));
        Ui.waitUntil("IM connected", Forms::imConnected);
        assertTrue(fromIntent.isFinishing());
        // one login: the seed's token and this one
        assertEquals(2, BackendServer.state().getJSONObject("tokens").size());
    }

    @Test
    public void unboundAuthCodeOpensBindingWhichLogsInAndRoutesOn() {
        // Calling onResp directly skips the SDK's intent check.
        entry.onResp(authReply("wx-code-wang"));
        Intent intent = awaitStarted(BindActivity.class);
        assertEquals("wx-code-wang", intent.getStringExtra("code"));

        BindActivity bind = Robolectric.buildActivity(BindActivity.class, intent).setup().get();
        fill(bind, "13800000003");
        tap(bind, "获取验证码");
        // The code is read from the server's smsCodes, after waiting until the request has
        // arrived.
        Ui.waitUntil("SMS code", () -> BackendServer.state().getJSONObject("smsCodes").containsKey("13800000003"));
        fill(bind, null, BackendServer.state().getJSONObject("smsCodes").getString("13800000003"));
        tap(bind, "下一步");
        awaitStarted(MainActivity.class);
        assertEquals(3, SharedPreferencesUtils.getInt(App.getContext(), "user_id"));
        // The server now maps the WeChat code to user 3, the account of the bound phone.
        assertEquals(3, (int) BackendServer.state().getJSONObject("wxBindings").getInteger("wx-code-wang"));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void shareAndCancelRepliesOnlyCloseTheScreen() {
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(share);
        // Lets posted work run before the check that nothing was started.
        Ui.idle();
        assertTrue(entry.isFinishing());
        assertNull(Session.nextStarted());

        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A fresh screen is used, because the first is already finishing.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(cancel);
        awaitToast("已取消");
    }
}
