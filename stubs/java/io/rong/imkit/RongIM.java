// Stand-in for the Rong IM kit's RongIM (IMKit 2.x calls): an in-process, process-wide store of conversations and
// discussions in place of the IM cloud. Each user id has its own conversations; a discussion is in every member's.
// Token form: "<userId>:<anything>" (or just "<userId>"); connect makes that user the current one. Calls work on the
// current user's conversations and need a connection; their callbacks (and the listeners) run on the main thread.
// startPrivateChat / startDiscussionChat (and createDiscussionChat, once made) open the app's conversation screen with
// ACTION_VIEW on rong://<package>/conversation/<type name>?targetId=..&title=.. . No messages travel: there is no cloud.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Conversations, discussions and the current user live only in maps of this one object, so they
 * last as long as the process. A user id that connects again sees what its earlier connects made.
 * The library keeps all of this on its cloud.
 */
public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface OnSendMessageListener {
        /** A message about to be sent; the message to send instead, or null to send none. */
        Message onSend(Message message);
    }

    private static final RongIM INSTANCE = new RongIM();

    private static Context appContext;
    private static RongIMClient.ConnectionStatusListener connectionStatusListener;

    /** user id -> ("type/targetId" -> conversation) */
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private final Map<String, Discussion> discussions = new HashMap<>();
    private String currentUserId;
    private boolean connected;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (appContext == null) {
            onMain(() -> callback.onError(ErrorCode.NOT_INIT));
            return;
        }
        // Any non-empty user id is accepted without asking a server, whereas the library checks
        // the token and calls onTokenIncorrect when it is not valid. Here the token "alice:abc"
        // connects as "alice", while ":abc" or null answers onTokenIncorrect.
        String userId = token == null ? "" : token.split(":", 2)[0];
        if (userId.isEmpty()) {
            onMain(callback::onTokenIncorrect);
            return;
        }
        synchronized (INSTANCE) {
            INSTANCE.currentUserId = userId;
            INSTANCE.connected = true;
        }
        onMain(() -> {
            callback.onSuccess(userId);
            statusChanged(ConnectionStatus.CONNECTED);
        });
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    // No messages travel and the app's screens show the users: these listeners are never asked.

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
    }

    /** Drops the connection; the user's conversations stay for the next connect. */
    public synchronized void disconnect() {
        connected = false;
        onMain(() -> statusChanged(ConnectionStatus.DISCONNECTED));
    }

    /** Disconnects and forgets the current user. */
    public synchronized void logout() {
        disconnect();
        currentUserId = null;
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, ConversationType.PRIVATE, targetId, title);
    }

    public void startDiscussionChat(Context context, String targetId, String title) {
        startConversation(context, ConversationType.DISCUSSION, targetId, title);
    }

    /** Makes a discussion of the current user and {@code userIds}, then opens it and answers with its new id. */
    public synchronized void createDiscussionChat(Context context, List<String> userIds, String title,
                                                  RongIMClient.CreateDiscussionCallback callback) {
        if (!connected) {
            onMain(() -> callback.onError(ErrorCode.NOT_CONNECTED));
            return;
        }
        // The id is a random UUID made here, whereas the library gets the new discussion's id from
        // its server.
        String id = UUID.randomUUID().toString();
        Discussion discussion = new Discussion(id, title, new ArrayList<>());
        discussions.put(id, discussion);
        List<String> members = new ArrayList<>();
        members.add(currentUserId);
        members.addAll(userIds);
        addMembers(discussion, members);
        onMain(() -> {
            startConversation(context, ConversationType.DISCUSSION, id, title);
            callback.onSuccess(id);
        });
    }

    public synchronized void getDiscussion(String discussionId, RongIMClient.ResultCallback<Discussion> callback) {
        Discussion discussion = discussions.get(discussionId);
        if (checkFound(discussion, callback)) {
            onMain(() -> callback.onSuccess(discussion));
        }
    }

    public synchronized void setDiscussionName(String discussionId, String name, RongIMClient.OperationCallback callback) {
        Discussion discussion = discussions.get(discussionId);
        if (!connected || discussion == null) {
            ErrorCode error = connected ? ErrorCode.NOT_FOUND : ErrorCode.NOT_CONNECTED;
            onMain(() -> callback.onError(error));
            return;
        }
        discussion.setName(name);
        for (String member : discussion.getMemberIdList()) {
            Conversation c = store(member).get(key(ConversationType.DISCUSSION, discussionId));
            if (c != null) {
                c.setConversationTitle(name);
            }
        }
        onMain(callback::onSuccess);
    }

    public synchronized void addMemberToDiscussion(String discussionId, List<String> userIds,
                                                   RongIMClient.OperationCallback callback) {
        Discussion discussion = discussions.get(discussionId);
        if (!connected || discussion == null) {
            ErrorCode error = connected ? ErrorCode.NOT_FOUND : ErrorCode.NOT_CONNECTED;
            onMain(() -> callback.onError(error));
            return;
        }
        addMembers(discussion, userIds);
        onMain(callback::onSuccess);
    }

    public synchronized void getConversation(ConversationType type, String targetId,
                                             RongIMClient.ResultCallback<Conversation> callback) {
        if (checkConnected(callback)) {
            Conversation c = store(currentUserId).get(key(type, targetId));
            Conversation copy = c == null ? null : copy(c);
            onMain(() -> callback.onSuccess(copy));
        }
    }

    /** The current user's conversations, the ones set to top first, then the latest first. */
    public synchronized void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        if (checkConnected(callback)) {
            List<Conversation> list = new ArrayList<>();
            for (Conversation c : store(currentUserId).values()) {
                list.add(copy(c));
            }
            list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                    : Long.compare(b.getReceivedTime(), a.getReceivedTime()));
            onMain(() -> callback.onSuccess(list));
        }
    }

    /** Answers whether there was such a conversation. */
    public synchronized void removeConversation(ConversationType type, String targetId,
                                                RongIMClient.ResultCallback<Boolean> callback) {
        if (checkConnected(callback)) {
            boolean removed = store(currentUserId).remove(key(type, targetId)) != null;
            onMain(() -> callback.onSuccess(removed));
        }
    }

    public synchronized void setConversationToTop(ConversationType type, String targetId, boolean isTop,
                                                  RongIMClient.ResultCallback<Boolean> callback) {
        Conversation c = connected ? store(currentUserId).get(key(type, targetId)) : null;
        if (checkFound(c, callback)) {
            c.setTop(isTop);
            onMain(() -> callback.onSuccess(true));
        }
    }

    public synchronized void setConversationNotificationStatus(ConversationType type, String targetId,
            Conversation.ConversationNotificationStatus status,
            RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation c = connected ? store(currentUserId).get(key(type, targetId)) : null;
        if (checkFound(c, callback)) {
            c.setNotificationStatus(status);
            onMain(() -> callback.onSuccess(status));
        }
    }

    /** A daily quiet period from startTime ("HH:mm:ss") for spanMinutes; no notifications are shown here. */
    public synchronized void setNotificationQuietHours(String startTime, int spanMinutes,
                                                       RongIMClient.OperationCallback callback) {
        // The period is not kept and nothing else changes, so removeNotificationQuietHours has
        // nothing to undo. Both calls only answer by the connection state, whereas the library
        // keeps the period and holds back notifications during it.
        answerConnected(callback);
    }

    public synchronized void removeNotificationQuietHours(RongIMClient.OperationCallback callback) {
        answerConnected(callback);
    }

    private void startConversation(Context context, ConversationType type, String targetId, String title) {
        synchronized (this) {
            if (connected) {
                Map<String, Conversation> store = store(currentUserId);
                Conversation c = store.get(key(type, targetId));
                if (c == null) {
                    c = new Conversation(type, targetId, title);
                    store.put(key(type, targetId), c);
                } else if (title != null && !title.isEmpty()) {
                    c.setConversationTitle(title);
                }
                c.setUnreadMessageCount(0);
                c.setReceivedTime(System.currentTimeMillis());
            }
        }
        Uri.Builder uri = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            uri.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build()).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void addMembers(Discussion discussion, List<String> userIds) {
        for (String userId : userIds) {
            if (!discussion.getMemberIdList().contains(userId)) {
                discussion.getMemberIdList().add(userId);
            }
            String key = key(ConversationType.DISCUSSION, discussion.getId());
            if (!store(userId).containsKey(key)) {
                store(userId).put(key, new Conversation(ConversationType.DISCUSSION, discussion.getId(), discussion.getName()));
            }
        }
    }

    private void answerConnected(RongIMClient.OperationCallback callback) {
        if (connected) {
            onMain(callback::onSuccess);
        } else {
            onMain(() -> callback.onError(ErrorCode.NOT_CONNECTED));
        }
    }

    private boolean checkConnected(RongIMClient.ResultCallback<?> callback) {
        if (!connected) {
            onMain(() -> callback.onError(ErrorCode.NOT_CONNECTED));
        }
        return connected;
    }

    private boolean checkFound(Object found, RongIMClient.ResultCallback<?> callback) {
        if (checkConnected(callback) && found == null) {
            onMain(() -> callback.onError(ErrorCode.NOT_FOUND));
        }
        return connected && found != null;
    }

    private Map<String, Conversation> store(String userId) {
        Map<String, Conversation> store = conversations.get(userId);
        if (store == null) {
            store = new LinkedHashMap<>();
            conversations.put(userId, store);
        }
        return store;
    }

    private static String key(ConversationType type, String targetId) {
        return type.getName() + "/" + targetId;
    }

    private static Conversation copy(Conversation c) {
        Conversation copy = new Conversation(c.getConversationType(), c.getTargetId(), c.getConversationTitle());
        copy.setTop(c.isTop());
        copy.setUnreadMessageCount(c.getUnreadMessageCount());
        copy.setReceivedTime(c.getReceivedTime());
        copy.setNotificationStatus(c.getNotificationStatus());
        return copy;
    }

    private static void statusChanged(ConnectionStatus status) {
        RongIMClient.ConnectionStatusListener listener = connectionStatusListener;
        if (listener != null) {
            listener.onChanged(status);
        }
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
