/*
 * Robolectric tests of ContactsBookActivity and ContactDetailActivity with a logged-in user. The
 * book test waits for the project members, filters by name and by pinyin initials, and touches the
 * letter bar to jump. It then switches to the company tab and opens a contact's detail. A second
 * test uses the search box and the letter bar before the member list has arrived. The detail test
 * loads the phone and mail, then checks that calling and messaging each ask for confirmation and
 * start the matching system intent. The screen is low enough for only one row, so laid-out rows
 * and adapter items differ.
 */
package com.renvilia.shigongtong.groupchat;

import static com.renvilia.shigongtong.groupchat.ChatTesting.row;
import static com.renvilia.shigongtong.groupchat.ChatTesting.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvilia.shigongtong.groupchat.bean.ContactUserBean;
import com.renvilia.shigongtong.groupchat.contactsbook.ContactDetailActivity;
import com.renvilia.shigongtong.groupchat.contactsbook.ContactSortAdapter;
import com.renvilia.shigongtong.groupchat.contactsbook.ContactsBookActivity;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.testing.Session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The contacts book (browse mode) and a contact's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h220dp")
public class ContactsBookActivityTest {

    @Before
    public void setUp() {
        // Login happens before any activity is built, because the book requests its list as soon
        // as it is created.
        Session.login(Session.ZHANG);
    }

    @Test
    public void listsSearchesJumpsByLetterAndOpensADetail() {
        Activity book = Robolectric.buildActivity(ContactsBookActivity.class).setup().get();
        assertEquals("通讯录", ((TextView) book.findViewById(com.renvilia.lib_core.R.id.title_tv)).getText().toString());
        RecyclerView list = book.findViewById(R.id.contact_book_rv);
        // names reads the adapter, so this waits for the reply no matter how many rows fit on
        // screen.
        Ui.waitUntil("project members", () -> names(list).size() == 3);
        // sorted by pinyin: Li, Wang, Zhang; the screen is low, so one row shows at a time
        assertEquals(Arrays.asList("李明", "王芳", "张建国"), names(list));
        // texts reads laid-out rows only, and just one fits in the 220dp height.
        assertEquals(Arrays.asList("李明"), texts(list, R.id.item_pinyin_name));

        EditText filter = book.findViewById(R.id.contact_book_filter);
        filter.setText("王");
        Ui.idle();
        assertEquals(Arrays.asList("王芳"), texts(list, R.id.item_pinyin_name));
        // Lowercase initials of the third name's pinyin also match.
        filter.setText("zjg");
        Ui.idle();
        assertEquals(Arrays.asList("张建国"), texts(list, R.id.item_pinyin_name));
        filter.setText("");
        Ui.idle();
        // Clearing the filter restores the full sorted list.
        assertEquals(Arrays.asList("李明", "王芳", "张建国"), names(list));

        // the letter bar: touching "Z" shows the letter and brings Zhang to the top
        View sideBar = book.findViewById(R.id.contact_book_sideBar);
        String[] letters = book.getResources().getStringArray(com.renvilia.lib_core.R.array.waveSideBarLetters);
        // This is the centre of the Z slot: the bar's height is split evenly among the letters,
        // and Z's index plus half a slot picks its middle.
        float y = sideBar.getHeight() * (Arrays.asList(letters).indexOf("Z") + 0.5f) / letters.length;
        touch(sideBar, MotionEvent.ACTION_DOWN, y);
        TextView tip = book.findViewById(R.id.contact_book_tip_letter);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("Z", tip.getText().toString());
        // The tip is checked right after the touch, but the jump only after idling.
        Ui.idle();
        assertEquals(Arrays.asList("张建国"), texts(list, R.id.item_pinyin_name));
        touch(sideBar, MotionEvent.ACTION_UP, y);
        // Lifting the finger hides the tip but keeps its space, since it becomes INVISIBLE and not
        // GONE.
        assertEquals(View.INVISIBLE, tip.getVisibility());

        // the company tab lists the company's members
        book.findViewById(R.id.group_company_rb).performClick();
        // This waits for three members and for the first contact's row to be laid out before
        // clicking it.
        Ui.waitUntil("company members", () -> names(list).size() == 3 && row(list, "李明") != null);

        row(list, "李明").performClick();
        // The click starts the detail screen with the contact passed as a parcelable extra under
        // "user_bean".
        Intent detail = shadowOf(book).getNextStartedActivity();
        assertEquals(ContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        ContactUserBean.ChatUserListBean bean = detail.getParcelableExtra("user_bean");
        assertEquals(2, bean.getChatUserId());
        assertEquals("安全部", bean.getUserOrgName());
    }

    @Test
    public void searchAndLetterBarWorkBeforeTheListArrives() {
        // created, its list requested; the reply is not handled yet
        ActivityController<ContactsBookActivity> controller = Robolectric.buildActivity(ContactsBookActivity.class).create();
        Activity book = controller.get();
        View sideBar = book.findViewById(R.id.contact_book_sideBar);
        // A y of 1 falls on the first letter of the bar; with no rows, the jump must still not
        // throw.
        touch(sideBar, MotionEvent.ACTION_DOWN, 1);
        touch(sideBar, MotionEvent.ACTION_UP, 1);
        EditText filter = book.findViewById(R.id.contact_book_filter);
        filter.setText("王");
        filter.setText("");
        // The remaining lifecycle lets the reply be handled, and the list must still fill in.
        controller.start().resume().visible();
        RecyclerView list = book.findViewById(R.id.contact_book_rv);
        Ui.waitUntil("project members", () -> names(list).size() == 3);
    }

    @Test
    public void detailShowsPhoneAndMailAndCallsAndTexts() {
        ContactUserBean.ChatUserListBean bean = new ContactUserBean.ChatUserListBean();
        bean.setChatUserId(2);
        bean.setUserName("李明");
        bean.setUserOrgName("安全部");
        // The detail receives only the id, name and department; the phone and mail are fetched
        // after it opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactDetailActivity.class).putExtra("user_bean", bean);
        Activity detail = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        assertEquals("李明", text(detail, R.id.contact_detail_name));
        assertEquals("安全部", text(detail, R.id.contact_detail_department));
        Ui.waitUntil("phone and mail", () -> "010-80000002".equals(text(detail, R.id.contact_detail_phone_number)));
        assertEquals("liming@example.com", text(detail, R.id.contact_detail_mail));

        detail.findViewById(R.id.contact_detail_call_rl).performClick();
        // Calling asks first, and the intent starts only after OK is tapped.
        confirm("拨打电话：010-80000002");
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // ACTION_DIAL opens the dialler with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-80000002", dial.getDataString());

        detail.findViewById(R.id.contact_detail_msg_rl).performClick();
        confirm("发送短信：010-80000002");
        Intent sms = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:010-80000002", sms.getDataString());

        detail.findViewById(R.id.contact_detail_left_icon).performClick();
        assertTrue(detail.isFinishing());
    }

    private static void confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This reads the most recent dialog, so each call must follow the click that opened that
        // dialog.
        assertEquals(message, ((TextView) dialog.findViewById(com.renvilia.lib_core.R.id.alert_message)).getText().toString());
        dialog.findViewById(com.renvilia.lib_core.R.id.btn_ok).performClick();
        Ui.idle();
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // The event sits at the view's horizontal centre; only y picks the letter.
        MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled after dispatch because obtain takes it from a shared pool.
        event.recycle();
    }

    /** Names of all listed contacts, shown or not. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        ContactSortAdapter adapter = (ContactSortAdapter) list.getAdapter();
        // A null adapter counts as no names, so waitUntil can poll before the adapter is set.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            names.add(((ContactUserBean.ChatUserListBean) adapter.getItem(i)).getUserName());
        }
        return names;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
