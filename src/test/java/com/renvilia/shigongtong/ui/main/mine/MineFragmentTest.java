/*
 * Tests the mine tab on a MainActivity built after a real UI login: the name and company loaded
 * from the server, the invite dialog's fields, the rows that start screens, and the share dialog's
 * two WeChat buttons when the app is absent. logIn, withText and started are package-level helpers
 * that MineScreensTest also uses. setUp selects the mine tab and clears recorded starts, so
 * started() sees only what a test's own clicks caused.
 */
package com.renvilia.shigongtong.ui.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.server.BackendServer;
import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.ui.login.Forms;
import com.renvilia.shigongtong.ui.login.LoginActivityTest;
import com.renvilia.shigongtong.ui.main.MainActivity;
import com.renvilia.shigongtong.ui.main.mine.clientservice.ClientServiceActivity;
import com.renvilia.shigongtong.ui.main.mine.feedback.FeedBackActivity;
import com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoActivity;
import com.renvilia.shigongtong.ui.main.mine.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine tab: profile from the server, the invite dialog, its rows and the share dialog. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** Logs in on the login screen as a user does (it also creates the WeChat client) and waits for the main screen. */
    static void logIn() {
        BackendServer.start();
        BackendServer.reset();
        LoginActivityTest.login(Session.ZHANG, "Sgt12345");
        Forms.awaitStarted(MainActivity.class);
        // Drops the intents recorded during login, so started() later returns only the starts a
        // test caused.
        Session.clearStarted();
    }

    /**
     * A depth-first search that checks the view itself before its children and returns the first
     * exact text match in child order, or null.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String started() {
        // Idling first lets a pending click run. The class name of the next recorded start is
        // returned, or null if nothing was started.
        Ui.idle();
        Intent next = Session.nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    private Activity main;

    @Before
    public void setUp() {
        logIn();
        // awaitStarted only saw MainActivity's intent, because Robolectric does not launch started
        // activities, so the screen under test is built here.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_tab)).check(R.id.rb_mine);
        Ui.idle();
        // Clears any starts caused by building the activity or switching tabs.
        Session.clearStarted();
    }

    @Test
    public void showsProfileAndInviteCodeAndOpensItsScreens() {
        TextView name = main.findViewById(R.id.tv_name);
        TextView company = main.findViewById(R.id.tv_job);
        // The company name comes back from the server after the tab opens, so it is polled; the
        // name is already there.
        Ui.waitUntil("company", () -> "远景建设工程有限公司".contentEquals(company.getText()));
        assertEquals("张建国", name.getText().toString());

        // The avatar image opens the invite dialog with the tenant code, user name and company.
        main.findViewById(R.id.imageView).performClick();
        Ui.idle();
        Dialog invite = ShadowDialog.getLatestDialog();
        assertEquals("A7K3Q9", ((TextView) invite.findViewById(R.id.tv_tenant_code)).getText().toString());
        assertEquals("张建国", ((TextView) invite.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("远景建设工程有限公司", ((TextView) invite.findViewById(R.id.tv_companyname)).getText().toString());
        invite.findViewById(R.id.tv_close).performClick();

        main.findViewById(R.id.touxian_id).performClick();
        assertEquals(PersonInfoActivity.class.getName(), started());
        ((View) main.findViewById(R.id.help_online).getParent()).performClick();
        assertEquals(ClientServiceActivity.class.getName(), started());
        ((View) main.findViewById(R.id.textView4).getParent()).performClick();
        assertEquals(FeedBackActivity.class.getName(), started());
        ((View) main.findViewById(R.id.textView5).getParent()).performClick();
        assertEquals(SettingActivity.class.getName(), started());
    }

    @Test
    public void shareWithoutWeChatSaysItIsNotInstalled() {
        ((View) main.findViewById(R.id.help_recommend).getParent()).performClick();
        Ui.idle();
        Dialog share = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(share);
        for (int id : new int[]{R.id.iv_wx, R.id.iv_pyq}) {
            // Resetting toasts before each click keeps the second button from passing on the first
            // button's toast.
            ShadowToast.reset();
            share.findViewById(id).performClick();
            assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        }
    }
}
