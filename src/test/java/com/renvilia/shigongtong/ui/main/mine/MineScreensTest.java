/*
 * Builds each mine-tab screen directly after a Session login and checks it. The settings logout is
 * tried with cancel and then confirm, against the server's token map. The about row leads to the
 * user-agreement page, and the agreement screen shows its title. The client-service rows open
 * native screens, a web page and a dial intent, and the WeChat id copies to the clipboard. Blank
 * feedback is refused and real feedback reaches the server. row() finds a label by its exact text
 * and returns its parent row, and title() reads a screen's header.
 */
package com.renvilia.shigongtong.ui.main.mine;

import static com.renvilia.shigongtong.ui.main.mine.MineFragmentTest.started;
import static com.renvilia.shigongtong.ui.main.mine.MineFragmentTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.server.BackendServer;
import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.ui.agreement.AgreementActivity;
import com.renvilia.shigongtong.ui.h5.WebViewActivity;
import com.renvilia.shigongtong.ui.login.LoginActivity;
import com.renvilia.shigongtong.ui.main.mine.about.AboutActivity;
import com.renvilia.shigongtong.ui.main.mine.clientservice.ClientServiceActivity;
import com.renvilia.shigongtong.ui.main.mine.feedback.FeedBackActivity;
import com.renvilia.shigongtong.ui.main.mine.helponline.HelpOnlineActivity;
import com.renvilia.shigongtong.ui.main.mine.setting.SettingActivity;
import com.renvilia.shigongtong.ui.main.mine.wx.WxInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab's screens: settings and logout, about, client service and its pages, feedback. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Before
    public void setUp() {
        Session.login(Session.ZHANG);
        // Drops the intents from the login, so started() and nextStarted() see only a test's own
        // starts.
        Session.clearStarted();
    }

    private static View row(Activity screen, String text) {
        // The label's parent is taken as the clickable row. A missing label makes withText return
        // null and this throws.
        return (View) withText(screen.getWindow().getDecorView(), text).getParent();
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void logoutRevokesTheTokenAndReturnsToLogin() {
        // The token stored by the login, looked up later in the server's token map.
        String token = SharedPreferencesUtils.getString(RuntimeEnvironment.getApplication(), "access_token");
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        withText(setting.getWindow().getDecorView(), "退出登录").performClick();
        Ui.waitUntil("confirm dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // 取消 keeps the session and the screen
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Ui.idle();
        // After cancelling, the token is still on the server and no screen has been started.
        assertTrue(BackendServer.state().getJSONObject("tokens").containsKey(token));
        assertNull(started());

        // Clearing the shadow's latest dialog makes the next wait detect the new confirm dialog
        // instead of the first one.
        ShadowAlertDialog.reset();
        withText(setting.getWindow().getDecorView(), "退出登录").performClick();
        Ui.waitUntil("confirm dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming must revoke the token on the server, finish the settings screen and start
        // LoginActivity.
        Ui.waitUntil("token revoked", () -> !BackendServer.state().getJSONObject("tokens").containsKey(token));
        Ui.waitUntil("login screen", setting::isFinishing);
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void aboutOpensTheAgreementPage() {
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        row(setting, "关于施工通").performClick();
        // Robolectric only records the start, so AboutActivity is built by hand to check its title
        // and row.
        assertEquals(AboutActivity.class.getName(), started());
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于施工通", title(about));
        row(about, "用户协议").performClick();
        Intent web = Session.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The user agreement opens the web page at the h5 base plus "/#/userRead".
        assertEquals(about.getString(R.string.h5_url) + "/#/userRead", web.getStringExtra("pageurl"));

        Activity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        // The agreement screen's title comes from the user_agreement string resource.
        assertEquals(agreement.getString(R.string.user_agreement), title(agreement));
    }

    @Test
    public void clientServiceRowsOpenTheirScreensAndTheWeChatIdIsCopied() {
        Activity service = Robolectric.buildActivity(ClientServiceActivity.class).setup().get();
        row(service, "常见问题").performClick();
        assertEquals(HelpOnlineActivity.class.getName(), started());
        row(service, "在线帮助").performClick();
        Intent web = Session.nextStarted();
        // The online-help row opens a web page at "/#/onlineHelp" rather than a native screen.
        assertEquals(service.getString(R.string.h5_url) + "/#/onlineHelp", web.getStringExtra("pageurl"));
        row(service, "联系微信").performClick();
        assertEquals(WxInfoActivity.class.getName(), started());
        row(service, "客服电话").performClick();
        Ui.idle();
        // The phone row starts ACTION_DIAL with a tel: URI of the service_phone resource.
        Intent dial = Session.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + service.getString(R.string.service_phone), dial.getDataString());

        assertEquals("常见问题", title(Robolectric.buildActivity(HelpOnlineActivity.class).setup().get()));
        Activity wx = Robolectric.buildActivity(WxInfoActivity.class).setup().get();
        wx.findViewById(R.id.tv_copy).performClick();
        Ui.idle();
        ClipboardManager cm = (ClipboardManager) wx.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the wx_account resource on the clipboard and confirms with a toast.
        assertEquals(wx.getString(R.string.wx_account), cm.getText().toString());
        assertEquals("文本复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackReachesTheServerAndEmptyIsRefused() {
        Activity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        View submit = withText(feedback.getWindow().getDecorView(), "提交");
        // The content field is taken as the first child of the submit button's parent.
        EditText content = (EditText) ((ViewGroup) submit.getParent()).getChildAt(0);
        content.setText("   ");
        submit.performClick();
        // Whitespace alone is refused with the feedback_err toast, and nothing is sent, which is
        // why the server later holds exactly one record.
        assertEquals(feedback.getString(R.string.feedback_err), ShadowToast.getTextOfLatestToast());

        content.setText(" 塔吊区域照明不足 ");
        submit.performClick();
        Ui.waitUntil("screen closed", feedback::isFinishing);
        JSONArray sent = BackendServer.state().getJSONArray("feedback");
        assertEquals(1, sent.size());
        // The server receives the content without its surrounding spaces, under user id 1 from the
        // login.
        assertEquals("塔吊区域照明不足", sent.getJSONObject(0).getString("content"));
        assertEquals(1, (int) sent.getJSONObject(0).getInteger("userId"));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }
}
