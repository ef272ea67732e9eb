package com.renvilia.shigongtong.groupchat;

import static com.renvilia.shigongtong.testing.Session.nextStarted;
import static com.renvilia.shigongtong.groupchat.ChatTesting.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.groupchat.rongyun.ConversationActivity;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The chat tab: its messages and contacts tabs, and the contact sections opening chats. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatFragmentTest {

    /**
     * Kept so that tearDown can pause, stop and destroy the same activity each test used.
     */
    private ActivityController<FragmentActivity> host;
    /**
     * Kept to inspect its messages and contacts child fragments.
     */
    private GroupChatFragment chat;

    @Before
    public void setUp() {
        Session.login(Session.ZHANG);
        chat = new GroupChatFragment();
        host = ChatTesting.hostChatTab(chat);
    }

    @After
    public void tearDown() {
        host.pause().stop().destroy();
    }

    @Test
    public void tabsSwitchBetweenMessagesAndContacts() {
        // The messages tab is shown first, with the contacts fragment added but hidden.
        assertTrue(chat.chatMsgFragment.isAdded());
        assertFalse(chat.chatMsgFragment.isHidden());
        assertTrue(chat.chatContactFragment.isHidden());

        host.get().findViewById(R.id.group_chat_contact_rb).performClick();
        Ui.idle();
        assertTrue(chat.chatMsgFragment.isHidden());
        assertFalse(chat.chatContactFragment.isHidden());
        // project 1001 has three members, the company three, and the user is in one discussion
        Ui.waitUntil("contact counts", () -> "1".equals(text(R.id.my_num)));
        assertEquals("3", text(R.id.project_num));
        assertEquals("3", text(R.id.company_num));

        host.get().findViewById(R.id.group_chat_msg_rb).performClick();
        Ui.idle();
        assertFalse(chat.chatMsgFragment.isHidden());
        assertTrue(chat.chatContactFragment.isHidden());
    }

    @Test
    public void contactSectionsOpenPrivateAndDiscussionChats() {
        host.get().findViewById(R.id.group_chat_contact_rb).performClick();
        RecyclerView project = host.get().findViewById(R.id.contact_project_rv);
        RecyclerView company = host.get().findViewById(R.id.contact_company_rv);
        RecyclerView mine = host.get().findViewById(R.id.contact_my_rv);
        Ui.waitUntil("contact lists", () -> row(project, "李明") != null && row(company, "王芳") != null
                && row(mine, "滨江花园3号楼项目群") != null);
        // Cleared after the lists loaded so that each nextStarted below returns the intent from
        // the click just before it.
        Session.clearStarted();

        row(project, "李明").performClick();
        assertChatOpened("private", "2", "李明");
        row(company, "王芳").performClick();
        assertChatOpened("private", "3", "王芳");
        row(mine, "滨江花园3号楼项目群").performClick();
        // A discussion row opens a discussion conversation keyed by its discussion id.
        assertChatOpened("discussion", "disc-1001", "滨江花园3号楼项目群");
    }

    @Test
    public void aDiscussionWithAnEmptyNameIsListed() {
        String token = SharedPreferencesUtils.getString(RuntimeEnvironment.getApplication(), "access_token");
        // Posts a discussion with an empty name and no member list.
        Session.http("POST", "/sgt/mobile/chat/addDiscussion", token, new JSONObject().fluentPut("projectId", 0)
                .fluentPut("discussionId", "disc-unnamed").fluentPut("discussionName", "").toJSONString());
        // the tab loads its contacts once: a second one shows the new discussion
        ActivityController<FragmentActivity> second = ChatTesting.hostChatTab(new GroupChatFragment());
        second.get().findViewById(R.id.group_chat_contact_rb).performClick();
        RecyclerView mine = second.get().findViewById(R.id.contact_my_rv);
        // Two items are the existing discussion and the unnamed one; the adapter is checked for
        // null because it can be missing until the list has loaded.
        Ui.waitUntil("both discussions", () -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 2);
        assertEquals("2", ((TextView) second.get().findViewById(R.id.my_num)).getText().toString());
        second.pause().stop().destroy();
    }

    private static void assertChatOpened(String type, String targetId, String title) {
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        Uri uri = intent.getData();
        // Clearing the query leaves scheme, authority and path, so for a private chat the expected
        // text ends in "/conversation/private".
        assertEquals("rong://com.renvilia.shigongtong/conversation/" + type, uri.buildUpon().clearQuery().toString());
        assertEquals(targetId, uri.getQueryParameter("targetId"));
        assertEquals(title, uri.getQueryParameter("title"));
        // Resolving through the package manager checks that the manifest routes this URI to
        // ConversationActivity.
        assertEquals(ConversationActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
    }

    private String text(int id) {
        return ((TextView) host.get().findViewById(id)).getText().toString();
    }
}
