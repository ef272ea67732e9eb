package com.renvilia.shigongtong.groupchat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvilia.shigongtong.testing.Session;
import com.renvilia.shigongtong.testing.Ui;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Log-in, hosting and lookups shared by the chat tests. */
final class ChatTesting {

    /**
     * Static helpers only, with no instances.
     */
    private ChatTesting() {
    }

    /** The chat tab as the app's main screen hosts it: GroupChatFragment in a FragmentActivity. */
    static ActivityController<FragmentActivity> hostChatTab(GroupChatFragment fragment) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow makes the fragment view exist on return. idle then runs the work it posted.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Ui.idle();
        return host;
    }

    /** The IM's conversations of the logged-in user. */
    static List<Conversation> imConversations() {
        // The callback writes the holder, and the list is read only after waitUntil sees it set.
        AtomicReference<List<Conversation>> list = new AtomicReference<>();
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                list.set(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // An IM error fails the waiting test.
                throw new AssertionError(errorCode);
            }
        });
        Ui.waitUntil("IM conversation list", () -> list.get() != null);
        return list.get();
    }

    /**
     * Returns null when the IM has no conversation with this target id.
     */
    static Conversation imConversation(String targetId) {
        for (Conversation c : imConversations()) {
            if (targetId.equals(c.getTargetId())) return c;
        }
        return null;
    }

    /** The list row (direct child of the list) that shows this text somewhere. */
    static View row(ViewGroup list, String text) {
        // Only laid-out children are searched, so a row scrolled off is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Session.hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Texts of a text view in each row, in order. */
    static List<String> texts(ViewGroup list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must contain textId. Rows come in screen order.
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
