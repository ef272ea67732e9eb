/*
 * Checks that MainActivity holds exactly four tab fragments in main_content with one visible at a
 * time, switched by the bottom radio bar or by the work tab's more-apps link. setUp logs in,
 * builds the activity and waits until the work tab's common-app list has children, so no test runs
 * while that list is still loading. shown() both returns the visible tab and asserts the four-tab,
 * single-visible rule every time it is called.
 */
package com.renvilia.shigongtong.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.ui.main.application.ApplicationFragment;
import com.renvilia.shigongtong.ui.main.chat.ChatFragment;
import com.renvilia.shigongtong.ui.main.mine.MineFragment;
import com.renvilia.shigongtong.ui.main.work.WorkFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's four tabs: all made at start, one shown at a time by the bottom bar or the work tab's "more apps". */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;

    @Before
    public void setUp() {
        Session.login(Session.ZHANG);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the work tab's common apps come from the application tab's post
        Ui.waitUntil("common apps on the work tab",
                () -> ((ViewGroup) main.findViewById(R.id.view_common_app)).getChildCount() > 0);
    }

    /** The class of the one tab shown. */
    private Class<?> shown() {
        // Only fragments whose container id is main_content count as tabs. Fragments attached
        // elsewhere are skipped, so the count stays 4. If two tabs are visible, the inner
        // assertEquals fails, and if all are hidden, the method returns null.
        int tabs = 0;
        Class<?> shown = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.getId() != R.id.main_content) continue;
            tabs++;
            if (!tab.isHidden()) {
                assertEquals(null, shown);
                shown = tab.getClass();
            }
        }
        assertEquals(4, tabs);
        return shown;
    }

    @Test
    public void startsOnTheWorkTabAndTheBarSwitchesTabs() {
        assertEquals(WorkFragment.class, shown());
        // The order application, chat, mine, work visits every tab and ends back on the start tab,
        // so every tab is also checked being hidden again.
        int[] buttons = {R.id.rb_application, R.id.rb_chat, R.id.rb_mine, R.id.rb_work};
        Class<?>[] tabs = {ApplicationFragment.class, ChatFragment.class, MineFragment.class, WorkFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // Idling lets the fragment show/hide transaction run before the visible tab is read.
            Ui.idle();
            assertEquals(tabs[i], shown());
        }
        // The group-chat radio button is found through the activity's view tree, which includes
        // the chat tab's nested page.
        assertNotNull("the chat tab hosts the group chat page", main.findViewById(R.id.group_chat_contact_rb));
    }

    @Test
    public void moreAppsOnTheWorkTabOpensTheApplicationTab() {
        // The link must switch the shown tab and also check the bar's application button, so the
        // bar and the content agree.
        main.findViewById(R.id.tv_more_app).performClick();
        Ui.idle();
        assertEquals(ApplicationFragment.class, shown());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_application)).isChecked());
    }
}
