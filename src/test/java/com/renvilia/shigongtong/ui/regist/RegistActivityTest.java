/*
 * Registers a new phone number through RegistActivity against BackendServer and checks the order
 * of its guards. Without the agreement ticked, registering shows the agreement error and creates
 * no user. With a password that has no digit, it shows the password error and still creates none.
 * Only the agreement plus a mixed letter and digit password opens LoginActivity, where the new
 * account logs in and moves on to CreateOrJoinCompanyActivity.
 */
package com.renvilia.shigongtong.ui.regist;

import static com.renvilia.shigongtong.ui.login.Forms.awaitStarted;
import static com.renvilia.shigongtong.ui.login.Forms.awaitToast;
import static com.renvilia.shigongtong.ui.login.Forms.fill;
import static com.renvilia.shigongtong.ui.login.Forms.tap;
import static org.junit.Assert.assertNull;

import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.server.BackendServer;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.ui.company.CreateOrJoinCompanyActivity;
import com.renvilia.shigongtong.ui.login.LoginActivity;
import com.renvilia.shigongtong.ui.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {

    @Test
    public void registerNeedsTheAgreementAndAValidPasswordThenOpensLoginWhereTheNewAccountWorks() {
        BackendServer.start();
        BackendServer.reset();
        // The null checks below rely on this number having no user on the freshly reset server.
        String phone = "13900000009";
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        fill(regist, phone, "abcdefgh");
        tap(regist, "获取验证码");
        // The SMS code appears as the latest toast. The test waits for six digits there, then
        // passes that text as the third field, with null for the first two.
        Ui.waitUntil("SMS code", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("\\d{6}"));
        fill(regist, null, null, ShadowToast.getTextOfLatestToast());

        tap(regist, "注册");
        awaitToast(App.getContext().getString(R.string.allow_agreement_err));
        assertNull(BackendServer.user(phone));

        tap(regist, "我已阅读并同意");
        tap(regist, "注册");
        // abcdefgh has no digit, so once the agreement is accepted the password check is what
        // refuses it.
        awaitToast(App.getContext().getString(R.string.pwd_err));
        assertNull(BackendServer.user(phone));

        // Abc12345 is eight characters mixing letters and digits, so it passes.
        fill(regist, null, "Abc12345");
        tap(regist, "注册");
        awaitStarted(LoginActivity.class);
        LoginActivityTest.login(phone, "Abc12345");
        awaitStarted(CreateOrJoinCompanyActivity.class);
    }
}
