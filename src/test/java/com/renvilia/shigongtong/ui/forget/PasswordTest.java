/*
 * Covers both password paths against BackendServer: a reset by SMS code from the login side, and a
 * change from the personal info screen while logged in. The reset test starts the server itself
 * because no session is needed. It takes the code from the toast the app shows, and checks the new
 * password by logging in through LoginActivityTest.login. The change test first submits a wrong
 * old password and checks that the screen stays open, then submits the right one and reads the
 * stored password back from the server.
 */
package com.renvilia.shigongtong.ui.forget;

import static com.renvilia.shigongtong.ui.login.Forms.awaitStarted;
import static com.renvilia.shigongtong.ui.login.Forms.awaitToast;
import static com.renvilia.shigongtong.ui.login.Forms.fill;
import static com.renvilia.shigongtong.ui.login.Forms.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.renvilia.shigongtong.server.BackendServer;
import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.ui.forget.update.UpdatePwdActivity;
import com.renvilia.shigongtong.ui.login.LoginActivityTest;
import com.renvilia.shigongtong.ui.main.MainActivity;
import com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Resetting a forgotten password by SMS code, and changing it when logged in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void forgottenPasswordIsResetByCodeAndTheNewOneLogsIn() {
        // There is no login in this test, so the server is started and reset here for a clean
        // state.
        BackendServer.start();
        BackendServer.reset();
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        fill(forget, Session.ZHANG);
        tap(forget, "获取验证码");
        // Waits for a toast of exactly six digits; String.valueOf turns a missing toast into the
        // text null, which never matches.
        Ui.waitUntil("SMS code", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("\\d{6}"));
        // null skips the first field so the mobile typed earlier stays; the code goes in the
        // second field and the new password in the third.
        fill(forget, null, ShadowToast.getTextOfLatestToast(), "New12345");
        tap(forget, "重置密码");
        // The reset screen finishing is taken as the return to login.
        Ui.waitUntil("back to login", forget::isFinishing);

        LoginActivityTest.login(Session.ZHANG, "New12345");
        awaitStarted(MainActivity.class);
    }

    @Test
    public void updatePasswordFromPersonInfoNeedsTheOldOne() {
        Session.login(Session.ZHANG);
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        ArrayList<View> row = new ArrayList<>();
        info.getWindow().getDecorView().findViewsWithText(row, "修改密码", View.FIND_VIEWS_WITH_TEXT);
        ((View) row.get(0).getParent()).performClick();
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(UpdatePwdActivity.class.getName(), next.getComponent().getClassName());
        UpdatePwdActivity update = Robolectric.buildActivity(UpdatePwdActivity.class, next).setup().get();
        // Old password first, new password second, in layout order.
        fill(update, "Wrong123", "New12345");
        tap(update, "确定");
        awaitToast("原密码错误");
        assertFalse(update.isFinishing());

        // Only the old-password field is corrected; the new password keeps its text.
        fill(update, "Sgt12345");
        tap(update, "确定");
        Ui.waitUntil("password changed", update::isFinishing);
        // The user record on the server is read back to confirm the change took effect.
        assertEquals("New12345", BackendServer.user(Session.ZHANG).getString("password"));
    }
}
