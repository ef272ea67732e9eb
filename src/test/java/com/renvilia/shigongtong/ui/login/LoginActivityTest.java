/*
 * Drives the login screen under Robolectric against the BackendServer back end and checks what a
 * login leaves behind: profile fields and tokens in SharedPreferences, a connected IM session, and
 * the next screen, chosen by whether the user has a company. Each test starts by starting and
 * resetting the server and logging the IM client out, so state from an earlier test cannot decide
 * the outcome. The static login helper is reused by other test classes that need a login made
 * through the UI. The remaining tests cover a wrong password, the SMS-code form and its switch
 * back, the register and forgot-password links, the WeChat button when its app is absent, and the
 * return to login after the server revokes the token.
 */
package com.renvilia.shigongtong.ui.login;

import static com.renvilia.shigongtong.ui.login.Forms.awaitStarted;
import static com.renvilia.shigongtong.ui.login.Forms.awaitToast;
import static com.renvilia.shigongtong.ui.login.Forms.fill;
import static com.renvilia.shigongtong.ui.login.Forms.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.server.BackendServer;
import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.ui.company.CreateOrJoinCompanyActivity;
import com.renvilia.shigongtong.ui.forget.ForgetPwdActivity;
import com.renvilia.shigongtong.ui.forget.update.UpdatePwdActivity;
import com.renvilia.shigongtong.ui.main.MainActivity;
import com.renvilia.shigongtong.ui.regist.RegistActivity;

import io.rong.imkit.RongIM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The launcher's logins (password, SMS code), its links, and the return to it when the session expires. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        // Resetting right after starting means each test begins from the server's reset state, not
        // from whatever accounts or tokens an earlier test changed.
        BackendServer.start();
        BackendServer.reset();
        // Without this logout, an IM connection left by an earlier test could make the imConnected
        // checks below pass or fail on their own.
        RongIM.getInstance().logout();
    }

    /** Logs in by password through the launcher screen. */
    public static LoginActivity login(String account, String password) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // fill and tap look for them.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, account, password);
        tap(login, "登录");
        // The activity is returned so callers can check isFinishing once the next screen has been
        // started.
        return login;
    }

    @Test
    public void passwordLoginStoresTheUserConnectsTheImAndRoutesByCompany() {
        LoginActivity login = login(Session.ZHANG, "Sgt12345");
        // awaitStarted only watches for the intent, and a successful login also finishes the login
        // screen.
        awaitStarted(MainActivity.class);
        assertTrue(login.isFinishing());

        Context app = App.getContext();
        // The fixture user's login yields user id 1 and tenant "2". The second login below
        // overwrites these same keys.
        assertEquals(1, SharedPreferencesUtils.getInt(app, "user_id"));
        assertEquals("张建国", SharedPreferencesUtils.getString(app, "user_name"));
        assertEquals("2", SharedPreferencesUtils.getString(app, "tenant_id"));
        // The tokens are only checked for presence, never compared with fixed values.
        assertNotNull(SharedPreferencesUtils.getString(app, "access_token"));
        assertNotNull(SharedPreferencesUtils.getString(app, "refresh_token"));
        assertEquals("项目经理", SharedPreferencesUtils.getString(app, "role_name"));
        assertEquals("张建国", SharedPreferencesUtils.getString(app, "legalName"));
        assertEquals("男", SharedPreferencesUtils.getString(app, "gender"));
        assertEquals("zhangjg@example.com", SharedPreferencesUtils.getString(app, "email"));
        // The IM connection is made asynchronously after the login reply, so the test polls for it
        // instead of asserting at once.
        Ui.waitUntil("IM connected", Forms::imConnected);

        // 赵新 has no company yet
        login("13800000004", "Sgt12345");
        // An account with no company is routed to CreateOrJoinCompanyActivity instead of
        // MainActivity, and tenant_id is overwritten from "2" to "1".
        awaitStarted(CreateOrJoinCompanyActivity.class);
        assertEquals("1", SharedPreferencesUtils.getString(app, "tenant_id"));
    }

    @Test
    public void wrongPasswordShowsTheLoginErrorAndStays() {
        LoginActivity login = login(Session.ZHANG, "Wrong123");
        // The toast carries the login failure text. The screen does not finish, and because no
        // login succeeded the IM client stays disconnected.
        awaitToast("用户名密码错误");
        assertFalse(login.isFinishing());
        assertFalse(Forms.imConnected());
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, "验证码登录");
        // Only the account is filled here, because the code is not known until the server answers.
        fill(login, Session.ZHANG);
        tap(login, "获取验证码");
        // In this setup the code arrives as the latest toast, and the wait is for six digits.
        // String.valueOf turns a missing toast into the text "null", which fails the match instead
        // of throwing.
        Ui.waitUntil("SMS code", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("\\d{6}"));
        // The toast text goes in as the second field, the code.
        fill(login, null, ShadowToast.getTextOfLatestToast());
        tap(login, "登录");
        awaitStarted(MainActivity.class);
        assertEquals(1, SharedPreferencesUtils.getInt(App.getContext(), "user_id"));

        // and back to the password form
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, "验证码登录");
        tap(login, "密码登录");
        // Toggling to the code form and back must bring back the password field with its "密码"
        // text.
        assertTrue(Session.hasText(login.findViewById(R.id.tv_password), "密码"));
    }

    @Test
    public void linksOpenRegisterAndForgetPasswordAndWeChatNeedsItsApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both links are clicked on the same login screen, and each must start its own activity.
        login.findViewById(R.id.tv_regist).performClick();
        awaitStarted(RegistActivity.class);
        login.findViewById(R.id.tv_forget_pwd).performClick();
        awaitStarted(ForgetPwdActivity.class);
        // The WeChat API object must exist before the button is clicked. No WeChat app is
        // installed under Robolectric, so the click only shows the not-installed toast.
        assertNotNull(LoginActivity.getWXApi());
        login.findViewById(R.id.wx_login).performClick();
        awaitToast("您的设备未安装微信客户端");
    }

    @Test
    public void expiredSessionDisconnectsTheImClosesTheScreensAndOpensLogin() {
        Session.login(Session.ZHANG);
        // The access token is revoked on the server directly, so the app still holds a token that
        // the server will now reject.
        Session.http("POST", "/auth/logout", SharedPreferencesUtils.getString(App.getContext(), "access_token"), "{}");
        // The IM connection survives the revocation until the app itself notices the rejected
        // token.
        assertTrue(Forms.imConnected());
        UpdatePwdActivity screen = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        fill(screen, "Sgt12345", "New12345");
        // The password change is only a way to send an authenticated request. Its rejection must
        // start LoginActivity with FLAG_ACTIVITY_NEW_TASK set, finish the current screen and
        // disconnect the IM client.
        tap(screen, "确定");
        Intent intent = awaitStarted(LoginActivity.class);
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(screen.isFinishing());
        assertFalse(Forms.imConnected());
    }
}
