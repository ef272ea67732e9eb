/*
 * Robolectric tests of the chat tab's conversation list, run against the IM with a logged-in user.
 * Each test starts from a cleared IM that holds two private chats and one discussion chat, then
 * hosts GroupChatFragment through ChatTesting. The tests search, open, pin, unpin and remove
 * conversations through the real rows and the long-press menu. Two tests reorder the list while a
 * menu is open or while user names are still being fetched. They check that an action or a late
 * name reaches the chat it was meant for, not the row that now holds the same position.
 */
package com.renvilia.shigongtong.groupchat;

import static com.renvilia.shigongtong.groupchat.ChatTesting.imConversation;
import static com.renvilia.shigongtong.groupchat.ChatTesting.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvilia.shigongtong.groupchat.cache.LifeingData;
import com.renvilia.shigongtong.groupchat.event.AcceptRongMsgEvent;
import com.renvilia.shigongtong.groupchat.fragment.StickyDialogFragment;
import com.renvilia.shigongtong.groupchat.msg.ChatMsgFragment;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.testing.Session;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The conversation list of the chat tab. */
@RunWith(RobolectricTestRunner.class)
public class ChatMsgFragmentTest {

    /**
     * These fields are rebuilt for each test in setUp and torn down in tearDown.
     */
    private ActivityController<FragmentActivity> host;
    private GroupChatFragment chat;
    private RecyclerView list;

    @Before
    public void setUp() {
        Session.login(Session.ZHANG);
        Application app = RuntimeEnvironment.getApplication();
        // none left by other tests in the IM, which lives as long as the process
        for (Conversation c : ChatTesting.imConversations()) remove(c.getConversationType(), c.getTargetId());
        // chats the user had before: the private ones carry a stale title, the list shows the back end's name
        RongIM.getInstance().startPrivateChat(app, "2", "2");
        RongIM.getInstance().startPrivateChat(app, "3", "3");
        RongIM.getInstance().startDiscussionChat(app, "disc-1001", "滨江花园3号楼项目群");
        // This forgets the activities launched by the start calls above, so nextStarted later
        // returns only what the list opens.
        Session.clearStarted();
        chat = new GroupChatFragment();
        host = ChatTesting.hostChatTab(chat);
        // The list is looked up after hostChatTab has idled, so the fragment's view exists.
        list = host.get().findViewById(R.id.chat_msg_rv);
    }

    @After
    public void tearDown() {
        // The host runs through its remaining lifecycle, so the fragment does not outlive the
        // test.
        host.pause().stop().destroy();
    }

    @Test
    public void listsSearchesByTitleAndOpensAConversation() {
        Ui.waitUntil("conversations on first show", () -> row(list, "李明") != null && row(list, "王芳") != null
                && row(list, "滨江花园3号楼项目群") != null);

        ((EditText) host.get().findViewById(R.id.chat_msg_search)).setText("王");
        // Item count and child count are waited on separately, because the adapter changes before
        // the next layout drops the other rows.
        Ui.waitUntil("search result", () -> list.getAdapter().getItemCount() == 1);
        Ui.waitUntil("search row", () -> row(list, "王芳") != null && list.getChildCount() == 1);

        row(list, "王芳").performClick();
        Intent opened = Session.nextStarted();
        // Opening a chat passes the target id and the shown title as query parameters of the
        // started intent's data.
        assertEquals("3", opened.getData().getQueryParameter("targetId"));
        assertEquals("王芳", opened.getData().getQueryParameter("title"));

        ((EditText) host.get().findViewById(R.id.chat_msg_search)).setText("");
        Ui.waitUntil("whole list again", () -> row(list, "李明") != null && row(list, "王芳") != null);
    }

    @Test
    public void longPressPinsUnpinsAndRemoves() {
        Ui.waitUntil("conversations", () -> row(list, "王芳") != null);

        pick("王芳", "置顶");
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast());
        assertTrue(imConversation("3").isTop());
        // Pinning also moves the row to the top once the list has reloaded.
        Ui.waitUntil("pinned row first", () -> Session.hasText(list.getChildAt(0), "王芳"));

        pick("王芳", "取消置顶");
        assertEquals("取消置顶成功", ShadowToast.getTextOfLatestToast());
        assertFalse(imConversation("3").isTop());

        pick("王芳", "移除");
        Ui.waitUntil("row removed", () -> row(list, "王芳") == null);
        // Removal must reach the IM, not only the list.
        assertNull(imConversation("3"));
    }

    @Test
    public void removingAfterTheListReloadedDropsTheChosenRow() {
        Ui.waitUntil("conversations", () -> list.getAdapter().getItemCount() == 3);
        // a new message in 王芳's chat puts it first
        Application app = RuntimeEnvironment.getApplication();
        RongIM.getInstance().startPrivateChat(app, "3", "3");
        newMessage();
        Ui.waitUntil("王芳 first", () -> Session.hasText(list.getChildAt(0), "王芳"));
        // The menu opens for target 3 while its row is at position 0.
        row(list, "王芳").performLongClick();
        Ui.idle();
        // while the menu is open, new messages put the other two chats above it
        RongIM.getInstance().startDiscussionChat(app, "disc-1001", "滨江花园3号楼项目群");
        RongIM.getInstance().startPrivateChat(app, "2", "2");
        newMessage();
        // The chosen chat has moved from the first row to the last before the menu entry is
        // tapped.
        Ui.waitUntil("王芳 last", () -> list.getChildCount() == 3 && Session.hasText(list.getChildAt(2), "王芳"));
        choose("移除");
        Ui.waitUntil("王芳 removed", () -> row(list, "王芳") == null);
        // The list has one row fewer and the IM lost target 3, so a menu that acted on whatever
        // row now sits at the old position would fail here.
        assertEquals(2, list.getAdapter().getItemCount());
        assertNull(imConversation("3"));
    }

    @Test
    public void aNameArrivingAfterAReloadTitlesItsOwnChat() {
        Ui.waitUntil("conversations", () -> list.getAdapter().getItemCount() == 3);
        // 王芳's chat first, her name not known yet
        RongIM.getInstance().startPrivateChat(RuntimeEnvironment.getApplication(), "3", "3");
        // The emptied name cache means the next reload must request the private chats' names.
        LifeingData.chatUserInfoBeans.clear();
        Ui.idle();
        newMessage();
        // Only one queued task runs: the reload starts and asks for the names, but their reply is
        // not handled yet.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // the names are asked for; before they come, both private chats go and the list reloads
        remove(Conversation.ConversationType.PRIVATE, "2");
        remove(Conversation.ConversationType.PRIVATE, "3");
        newMessage();
        // Both names arrive after the list has reloaded with only the discussion chat.
        Ui.waitUntil("names", () -> LifeingData.chatUserInfoBeans.size() == 2);
        Ui.waitUntil("list laid out", () -> !list.isLayoutRequested() && list.getChildCount() == 1);
        // The only row keeps the discussion title, so the late names were not written onto rows by
        // their old positions.
        assertTrue(Session.hasText(list.getChildAt(0), "滨江花园3号楼项目群"));
    }

    /** A message arrived: what the IM's receive listener posts, delivered to this screen's list. */
    private void newMessage() {
        chat.chatMsgFragment.onAcceptRongMsgEvent(new AcceptRongMsgEvent(null));
    }

    private static void remove(Conversation.ConversationType type, String targetId) {
        // The result is not awaited here; callers wait on the list or the IM afterwards. An IM
        // error fails the test.
        RongIM.getInstance().removeConversation(type, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean removed) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                throw new AssertionError(errorCode);
            }
        });
    }

    /** Long-presses the row and taps the menu entry. */
    private void pick(String title, String entry) {
        row(list, title).performLongClick();
        // Idling lets the menu's show transaction run, so choose can find it by tag.
        Ui.idle();
        choose(entry);
    }

    /** Taps the entry of the open long-press menu. */
    private void choose(String entry) {
        StickyDialogFragment menu = (StickyDialogFragment) host.get().getSupportFragmentManager()
                .findFragmentByTag(ChatMsgFragment.STICKY_TAG);
        ListView entries = menu.getView().findViewById(R.id.dialog_sticky_lv);
        int position = 0;
        while (!entry.equals(entries.getItemAtPosition(position))) position++;
        // No row view is needed, because the click is dispatched by position.
        entries.performItemClick(null, position, position);
        Ui.idle();
        // Any entry closes the menu once it is handled.
        assertFalse(menu.isAdded());
    }
}
