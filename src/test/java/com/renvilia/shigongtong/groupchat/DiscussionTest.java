package com.renvilia.shigongtong.groupchat;

import static com.renvilia.shigongtong.groupchat.ChatTesting.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.R.id;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.groupchat.contactsbook.ContactsBookActivity;
import com.renvilia.shigongtong.groupchat.rongyun.ConversationActivity;
import com.renvilia.shigongtong.groupchat.rongyun.ConversationSettingActivity;
import com.renvilia.shigongtong.server.BackendServer;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.testing.Session;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Discussions: creating one from the chat tab, the conversation screen and its settings. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionTest {

    /**
     * Every test starts from this login; the member id lists asserted below include the logged-in
     * user as id 1.
     */
    @Before
    public void setUp() {
        Session.login(Session.ZHANG);
    }

    @Test
    public void createsADiscussionFromTheChatTab() {
        ActivityController<FragmentActivity> host = ChatTesting.hostChatTab(new GroupChatFragment());
        // Cleared after hosting so that nextStarted returns the intent fired by the menu item, not
        // one started while the tab was set up.
        Session.clearStarted();
        host.get().findViewById(R.id.group_chat_iv_right).performClick();
        // The popup shown by the click on the right-hand icon is the latest one the shadow
        // recorded.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        assertEquals("创建讨论组", menu.getItem(0).getTitle().toString());
        // A shadow popup is never drawn, so the item is chosen by calling its click listener
        // directly.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(0));

        Intent start = Session.nextStarted();
        assertEquals(ContactsBookActivity.class.getName(), start.getComponent().getClassName());
        Activity book = Robolectric.buildActivity(ContactsBookActivity.class, start).setup().get();
        assertEquals("创建讨论组", text(book, id.title_tv));
        assertEquals("确定", text(book, id.title_tv_right));
        RecyclerView list = book.findViewById(R.id.contact_book_rv);
        // The contacts book loads its rows asynchronously; a row is looked up only once the wait
        // has found it.
        Ui.waitUntil("members to choose", () -> row(list, "李明") != null && row(list, "王芳") != null);

        // A row click toggles the row's checkbox, which the check on the second contact confirms.
        row(list, "李明").performClick();
        row(list, "王芳").performClick();
        assertTrue(((CheckBox) row(list, "王芳").findViewById(R.id.item_pinyin_check)).isChecked());
        // The right-hand title button submits the selection, and the screen finishes once the
        // discussion exists.
        book.findViewById(id.title_tv_right).performClick();
        Ui.waitUntil("discussion created", book::isFinishing);

        // the IM holds it, with the chosen members and the user ...
        Conversation created = null;
        // The new conversation is found by its title, the chosen names joined by "、" in the order
        // they were clicked.
        for (Conversation c : ChatTesting.imConversations()) {
            if ("李明、王芳".equals(c.getConversationTitle())) created = c;
        }
        assertNotNull(created);
        // The IM's member list reads ["1","2","3"]: the user and the two chosen contacts, ids 2
        // and 3.
        assertEquals(Arrays.asList("1", "2", "3"), discussion(created.getTargetId()).getMemberIdList());
        // ... and so does the back end
        JSONObject stored = null;
        // Scans the back end's stored discussions for the one whose discussionId matches the IM's
        // target id.
        for (Object o : BackendServer.state().getJSONArray("discussions")) {
            if (created.getTargetId().equals(((JSONObject) o).getString("discussionId"))) stored = (JSONObject) o;
        }
        assertEquals("李明、王芳", stored.getString("discussionName"));
        // The stored order is [2, 3, 1]: the two contacts in click order, then the creating user.
        assertEquals(Arrays.asList(2, 3, 1), stored.getJSONArray("userIds").toJavaList(Integer.class));
        // This test hosts its own tab, so it also tears that host down.
        host.pause().stop().destroy();
    }

    @Test
    public void conversationScreenOpensSettingsThatPinMuteAndAddMembers() {
        // a discussion of the user and Li Ming, known to the IM and the back end
        String discussionId = newDiscussion("李明", "2");
        Session.clearStarted();

        // The last path segment selects the conversation type; targetId and title travel as query
        // parameters.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "rong://com.renvilia.shigongtong/conversation/discussion?targetId=" + discussionId + "&title=项目讨论"));
        Activity conversation = Robolectric.buildActivity(ConversationActivity.class, view).setup().get();
        // The title bar shows the title query parameter.
        assertEquals("项目讨论", text(conversation, id.title_tv));
        conversation.findViewById(id.title_iv_right).performClick();
        // The right-hand icon starts the settings screen, passing targetId and the conversation
        // type as string extras.
        Intent start = shadowOf(conversation).getNextStartedActivity();
        assertEquals(discussionId, start.getStringExtra("targetId"));
        assertEquals("discussion", start.getStringExtra("conversationType"));

        ConversationSettingActivity settings = Robolectric.buildActivity(ConversationSettingActivity.class, start).setup().get();
        assertEquals("聊天信息", text(settings, id.title_tv));
        GridView members = settings.findViewById(R.id.conversation_setting_gv);
        // Members load asynchronously; three cells means the two members plus the trailing add
        // cell.
        Ui.waitUntil("members", () -> members.getAdapter().getCount() == 3);
        // Cells list the other member, then the user, then the add cell, whose name is empty.
        assertEquals(Arrays.asList("李明", "张建国", ""), names(members));
        // 李明 has no avatar: the default head; the add cell: only the add icon
        assertEquals(R.drawable.icon_default_head, shown(members.getAdapter().getView(0, null, members)));
        View addCell = members.getAdapter().getView(2, null, members);
        // The add cell shows its icon as the image's background and sets no picture, so shown()
        // returns 0.
        assertNotNull(addCell.findViewById(R.id.item_gm_iv).getBackground());
        assertEquals(0, shown(addCell));
        CheckBox top = settings.findViewById(R.id.conversation_setting_new_top_switch);
        CheckBox notify = settings.findViewById(R.id.conversation_setting_new_msg_switch);
        // A new discussion starts unpinned with notifications on.
        assertTrue(!top.isChecked() && notify.isChecked());

        top.performClick();
        // Each switch writes to the IM; idling runs its callback before the IM's conversation is
        // read back.
        Ui.idle();
        assertTrue(ChatTesting.imConversation(discussionId).isTop());
        // Unchecking the message switch turns the conversation to DO_NOT_DISTURB.
        notify.performClick();
        Ui.idle();
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
                ChatTesting.imConversation(discussionId).getNotificationStatus());

        // the last cell adds members through the contacts book
        members.performItemClick(null, 2, 2);
        Intent add = shadowOf(settings).getNextStartedActivity();
        // These extras make the contacts book add to an existing discussion instead of creating
        // one.
        assertEquals("add_disscussion_member", add.getStringExtra("to_contactbook_type"));
        assertEquals(discussionId, add.getStringExtra("discussion_id"));
        ContactsBookActivity book = Robolectric.buildActivity(ContactsBookActivity.class, add).setup().get();
        assertEquals("添加成员", text(book, id.title_tv));
        RecyclerView list = book.findViewById(R.id.contact_book_rv);
        Ui.waitUntil("contacts", () -> row(list, "王芳") != null);
        row(list, "王芳").performClick();
        book.findViewById(id.title_tv_right).performClick();
        Ui.waitUntil("members added", book::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        // Robolectric does not pass results between separately built activities, so the book's
        // result is handed back to the settings screen.
        shadowOf(settings).receiveResult(add, Activity.RESULT_OK, shadowOf(book).getResultIntent());

        // The new member is inserted before the add cell, which stays last.
        assertEquals(Arrays.asList("李明", "张建国", "王芳", ""), names(members));
        // 王芳 drawn in the former add cell loses the "+"
        View wangFang = members.getAdapter().getView(2, addCell, members);
        assertNull(wangFang.findViewById(R.id.item_gm_iv).getBackground());
        assertEquals(R.drawable.icon_default_head, shown(wangFang));
        assertTrue(discussion(discussionId).getMemberIdList().contains("3"));
        for (Object o : BackendServer.state().getJSONArray("discussions")) {
            JSONObject d = (JSONObject) o;
            if (discussionId.equals(d.getString("discussionId"))) {
                // The stored list grows to [2, 1, 3]: the posted member 2, the posting user 1,
                // then the added member 3.
                assertEquals(Arrays.asList(2, 1, 3), d.getJSONArray("userIds").toJavaList(Integer.class));
            }
        }
    }

    @Test
    public void settingsOpenWithoutAConversationOrATypeAndTheAddCellStillWorks() {
        // The discussion itself still exists in the IM; only its conversation entry is removed
        // below.
        String discussionId = newDiscussion("李明", "2");
        // the user removed the discussion from the conversation list: the IM finds no conversation
        RongIM.getInstance().removeConversation(Conversation.ConversationType.DISCUSSION, discussionId,
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean removed) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        throw new AssertionError(errorCode);
                    }
                });
        // Lets the removal's callback run before the settings screen is built.
        Ui.idle();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ConversationSettingActivity.class)
                .putExtra("targetId", discussionId).putExtra("conversationType", "discussion");
        ConversationSettingActivity settings = Robolectric.buildActivity(ConversationSettingActivity.class, start).setup().get();
        GridView members = settings.findViewById(R.id.conversation_setting_gv);
        // Members still load, with the add cell, when the IM holds no conversation for this id.
        Ui.waitUntil("members", () -> members.getAdapter().getCount() == 3);
        // The add cell still starts the contacts book with the discussion id.
        members.performItemClick(null, 2, 2);
        assertEquals(discussionId, shadowOf(settings).getNextStartedActivity().getStringExtra("discussion_id"));

        // a chat link without the type segment
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.renvilia.shigongtong?targetId=" + discussionId));
        Activity conversation = Robolectric.buildActivity(ConversationActivity.class, link).setup().get();
        conversation.findViewById(id.title_iv_right).performClick();
        Intent noType = shadowOf(conversation).getNextStartedActivity();
        Activity untyped = Robolectric.buildActivity(ConversationSettingActivity.class, noType).setup().get();
        // The settings screen still opens and sets its title without a type.
        assertEquals("聊天信息", text(untyped, id.title_tv));
    }

    @Test
    public void aSwitchWhoseRequestFailsGoesBackOnceWithoutAnotherRequest() {
        String discussionId = newDiscussion("李明", "2");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ConversationSettingActivity.class)
                .putExtra("targetId", discussionId).putExtra("conversationType", "discussion");
        ConversationSettingActivity settings = Robolectric.buildActivity(ConversationSettingActivity.class, start).setup().get();
        GridView members = settings.findViewById(R.id.conversation_setting_gv);
        Ui.waitUntil("members", () -> members.getAdapter().getCount() == 3);
        CheckBox top = settings.findViewById(R.id.conversation_setting_new_top_switch);
        CheckBox notify = settings.findViewById(R.id.conversation_setting_new_msg_switch);
        // offline: every IM request fails
        RongIM.getInstance().disconnect();
        Ui.idle();

        top.performClick();
        // settle() is true only if the main looper empties within its bound, so reverting the
        // switch must not start a further request that keeps posting work.
        assertTrue("the failure is answered and nothing more is sent", settle());
        // The failed pin puts the switch back to unchecked.
        assertFalse(top.isChecked());
        assertEquals("置顶失败", ShadowToast.getTextOfLatestToast());

        notify.performClick();
        assertTrue("the failure is answered and nothing more is sent", settle());
        // The message switch started checked, so a failed change puts it back to checked.
        assertTrue(notify.isChecked());
        assertEquals("设置失败", ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper's tasks, at most a few: whether it came to rest. */
    private static boolean settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 20 tasks, so work that keeps posting more cannot hang the test; for example
        // three queued tasks run and the method returns true.
        for (int i = 0; i < 20 && !looper.isIdle(); i++) looper.runOneTask();
        return looper.isIdle();
    }

    /** Makes a discussion in the IM and on the back end, as the create screen does. */
    private static String newDiscussion(String name, String userId) {
        // The anonymous callback can only write through a final holder, and the wait polls it
        // until onSuccess has set the id.
        AtomicReference<String> id = new AtomicReference<>();
        RongIM.getInstance().createDiscussionChat(RuntimeEnvironment.getApplication(), Arrays.asList(userId), name,
                new RongIMClient.CreateDiscussionCallback() {
                    @Override
                    public void onSuccess(String discussionId) {
                        id.set(discussionId);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        throw new AssertionError(errorCode);
                    }
                });
        Ui.waitUntil("IM discussion", () -> id.get() != null);
        // The access token was stored by Session.login in setUp.
        String token = SharedPreferencesUtils.getString(RuntimeEnvironment.getApplication(), "access_token");
        // The member list goes as a bracketed string, for example "[2]", with projectId 0.
        Session.http("POST", "/sgt/mobile/chat/addDiscussion", token, new JSONObject()
                .fluentPut("projectId", 0).fluentPut("discussionId", id.get())
                .fluentPut("userIdList", "[" + userId + "]").fluentPut("discussionName", name).toJSONString());
        return id.get();
    }

    private static Discussion discussion(String discussionId) {
        // Same callback-to-value pattern as newDiscussion, polling until the IM hands back the
        // discussion.
        AtomicReference<Discussion> found = new AtomicReference<>();
        RongIM.getInstance().getDiscussion(discussionId, new RongIMClient.ResultCallback<Discussion>() {
            @Override
            public void onSuccess(Discussion discussion) {
                found.set(discussion);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                throw new AssertionError(errorCode);
            }
        });
        Ui.waitUntil("IM discussion", () -> found.get() != null);
        return found.get();
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each cell is built fresh with no view to reuse and its name text is read; the add
            // cell yields "".
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.item_gm_name)).getText().toString());
        }
        return names;
    }

    /** The resource the member cell's picture was made from (0: none). */
    private static int shown(View cell) {
        Drawable picture = ((ImageView) cell.findViewById(R.id.item_gm_iv)).getDrawable();
        // Returns 0 when the image holds no drawable; otherwise the shadow reports the resource
        // the drawable was inflated from.
        return picture == null ? 0 : shadowOf(picture).getCreatedFromResId();
    }

    private static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }
}
