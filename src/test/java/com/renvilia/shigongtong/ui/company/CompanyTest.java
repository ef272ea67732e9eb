/*
 * Takes the account under ZHAO from the create-or-join choice screen to one of the two completion
 * screens and on to MainActivity. setUp logs in and builds the choice screen. Each test taps
 * buttons by their visible text and builds every next screen from the intent that awaitStarted
 * captured, since Robolectric does not start activities by itself. Results are checked both in the
 * app's preferences and in the user record held by BackendServer.
 */
package com.renvilia.shigongtong.ui.company;

import static com.renvilia.shigongtong.ui.login.Forms.awaitStarted;
import static com.renvilia.shigongtong.ui.login.Forms.awaitToast;
import static com.renvilia.shigongtong.ui.login.Forms.fill;
import static com.renvilia.shigongtong.ui.login.Forms.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.server.BackendServer;
import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.ui.company.complete.CreateCompleteActivity;
import com.renvilia.shigongtong.ui.company.create.CreateCompanyActivity;
import com.renvilia.shigongtong.ui.company.join.JoinCompanyActivity;
import com.renvilia.shigongtong.ui.company.join.JoinCompleteActivity;
import com.renvilia.shigongtong.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A user with no company creates one or joins one by invite code, then starts on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    /**
     * Mobile of the account these tests log in with, also used as the key for BackendServer.user.
     */
    private static final String ZHAO = "13800000004";

    private CreateOrJoinCompanyActivity choice;

    @Before
    public void setUp() {
        Session.login(ZHAO);
        choice = Robolectric.buildActivity(CreateOrJoinCompanyActivity.class).setup().get();
    }

    @Test
    public void createCompanyNeedsANameThenCompletesToTheMainScreen() {
        tap(choice, App.getContext().getString(R.string.create_company));
        CreateCompanyActivity create = Robolectric.buildActivity(CreateCompanyActivity.class,
                awaitStarted(CreateCompanyActivity.class)).setup().get();
        // The create button starts disabled while the fields are empty, yet tapping the create
        // text with empty fields is still expected to give the error toast.
        assertFalse(create.findViewById(R.id.btn_create_company).isEnabled());
        tap(create, App.getContext().getString(R.string.create_company));
        awaitToast(App.getContext().getString(R.string.create_company_err));

        // Fields are filled in layout order, company name first.
        fill(create, "新城建设有限公司", "赵新");
        tap(create, App.getContext().getString(R.string.create_company));
        CreateCompleteActivity complete = Robolectric.buildActivity(CreateCompleteActivity.class,
                awaitStarted(CreateCompleteActivity.class)).setup().get();
        // The new company's tenant id must differ from 1, and the app must store the same id the
        // back end put on the user.
        String tenantId = SharedPreferencesUtils.getString(App.getContext(), "tenant_id");
        assertNotEquals("1", tenantId);
        assertEquals(tenantId, BackendServer.user(ZHAO).getString("tenantId"));

        // The completion screen's start button leads to MainActivity.
        tap(complete, "开始使用");
        awaitStarted(MainActivity.class);
    }

    @Test
    public void joinCompanyByInviteCode() {
        tap(choice, App.getContext().getString(R.string.join_company));
        JoinCompanyActivity join = Robolectric.buildActivity(JoinCompanyActivity.class,
                awaitStarted(JoinCompanyActivity.class)).setup().get();
        // An unknown invite code gives a toast and no new screen, and the name field keeps its
        // text for the retry.
        fill(join, "ZZZ999", "赵新");
        tap(join, App.getContext().getString(R.string.join_company));
        awaitToast("邀请码无效");

        // Only the first field is refilled; fill leaves the later fields as they were typed.
        fill(join, "A7K3Q9");
        tap(join, App.getContext().getString(R.string.join_company));
        JoinCompleteActivity complete = Robolectric.buildActivity(JoinCompleteActivity.class,
                awaitStarted(JoinCompleteActivity.class)).setup().get();
        // This invite code leads to tenant 2, and the name typed on the form becomes the user's
        // legalName on the back end.
        assertEquals("2", SharedPreferencesUtils.getString(App.getContext(), "tenant_id"));
        assertEquals("赵新", BackendServer.user(ZHAO).getString("legalName"));

        tap(complete, "开始使用");
        awaitStarted(MainActivity.class);
    }
}
