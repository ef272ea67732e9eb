/*
 * Robolectric tests of the BaseActivity shell through a small subclass that sets a title and a
 * right-hand text and counts right-bar clicks. One test checks the title bar, checks that the
 * subclass layout lands in the content frame, and checks that the left icon finishes the activity.
 * The other shows the shared progress dialog twice and expects a single cancel to hide it.
 */
package com.renvilia.lib_core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.renvilia.lib_core.R;
import com.renvilia.lib_core.dialog.progress.SystemProgressDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The activity shell: title bar, left finishes, right hook; the shared progress dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseShellTest {

    public static class TitledActivity extends BaseActivity {
        int rightClicks;

        @Override
        public int getLayoutId() {
            // Any layout of the module would do; this one has a known view id to look up after
            // inflation.
            return R.layout.item_load_more;
        }

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            showTitle("通讯录");
            showTitleRightText("确定");
        }

        @Override
        protected void rightBarClick() {
            // The count lets the test tell whether the right-text click reached this hook.
            rightClicks++;
        }
    }

    @Test
    public void titleShownRightClickHookedLeftClickFinishes() {
        TitledActivity activity = Robolectric.buildActivity(TitledActivity.class).setup().get();
        assertEquals("通讯录", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_rl).getVisibility());
        // the subclass layout sits in the content frame
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.base_fr)).getChildCount());
        assertTrue(activity.findViewById(R.id.item_load_tv) != null);

        activity.findViewById(R.id.title_tv_right).performClick();
        assertEquals(1, activity.rightClicks);
        // The right click must not finish the activity, so finishing afterwards is due to the left
        // icon alone.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.title_iv_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void progressShownTwiceIsGoneAfterOneCancel() {
        TitledActivity activity = Robolectric.buildActivity(TitledActivity.class).setup().get();
        // two requests overlap, then the last answer cancels
        SystemProgressDialog.getInstance().show(activity, "提交中...");
        SystemProgressDialog.getInstance().show(activity, "设置中...");
        SystemProgressDialog.getInstance().cancel();
        // The loop walks every dialog shown during the test, so a second dialog left showing by
        // the second show would also fail here.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }
}
