/*
 * Static wrapper around the RongIM SDK for the chat module: init has to run before connect, and
 * connect starts the token login and installs the send, receive and connection-status listeners.
 * When login succeeds, the user info provider is registered with the returned user id, so the SDK
 * can resolve display names from the chat user cache in LifeingData. The remaining methods forward
 * discussion, conversation and notification requests to RongIM.getInstance(), passing the caller's
 * callback through unchanged so the result arrives there.
 */
package com.renvilia.shigongtong.groupchat.im;

import android.content.Context;
import android.net.Uri;

import com.renvilia.lib_core.util.LogUtils;
import com.renvilia.lib_core.util.ToastUtils;
import com.renvilia.shigongtong.groupchat.bean.ChatUserInfoBean;
import com.renvilia.shigongtong.groupchat.cache.LifeingData;
import com.renvilia.shigongtong.groupchat.im.listener.MyConnectionStatusListener;
import com.renvilia.shigongtong.groupchat.im.listener.MyReceiveMessageListener;
import com.renvilia.shigongtong.groupchat.im.listener.MySendMessageListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Discussion;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * Holds no state of its own; every method is static and works through the SDK's singleton, or the
 * static RongIM setters.
 */
public class RongImManager {

    /**
     * Sets up the SDK with the given context; every other method here goes through RongIM and
     * expects this to have run first.
     */
    public static void init(Context context){

        RongIM.init(context);
    }


    /**
     * 连接融云
     *
     * @param token
     */
    public static void connect(Context context, String token) {
        // The outcome arrives later through this callback. The two failure branches only report,
        // one with a log line and one with a toast, and neither retries.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                LogUtils.i("融云登录失败");
            }

            // The id the SDK returns for this token becomes the login id that the provider below
            // compares against.
            @Override
            public void onSuccess(String userid) {
                LogUtils.i("融云登录成功");
                // Registers the provider; the logged-in user's own profile is named by the empty
                // string passed here.
                setUserInfoProvider(userid,"");

            }

            // Shows the SDK error code in a toast, using the context that was passed to connect.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtils.showToast(context, "融云登录失败 "+errorCode);
            }
        });
        // The three listeners are installed right after the connect request is issued, without
        // waiting for its result, and each connect call creates new instances of them.
        RongIM.getInstance().setSendMessageListener(new MySendMessageListener());
        // Each incoming message is posted on EventBus by MyReceiveMessageListener, and
        // ChatMsgFragment responds by reloading its conversation list.
        RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
        RongIM.setConnectionStatusListener(new MyConnectionStatusListener());
    }

    /**
     * 断开融云连接
     */
    public static void disConnect() {
        RongIM.getInstance().disconnect();
    }

    /**
     * 设置用户信息提供者
     */
    static public void  setUserInfoProvider(String loginUserId, final String loginUserName){
        // The logged-in user's profile; the provider below answers other members from the chat
        // user names fetched so far, and null (not known yet) for the rest.
        final UserInfo userInfo = new UserInfo(String.valueOf(loginUserId), loginUserName, Uri.parse(""));

        // The trailing true lets the SDK cache the UserInfo values this provider returns.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                // The login id is checked first, so the user's own profile wins even when the
                // cached list also holds that id.
                if (userId.equals(loginUserId)) {
                    return userInfo;
                }
                // Scans the shared cache in order; ChatMsgFragment appends to it as it fetches
                // names. The first bean with a matching chat user id wins, so later duplicates are
                // never used.
                for (ChatUserInfoBean bean : LifeingData.chatUserInfoBeans) {
                    if (userId.equals(bean.getChatUserId())) {
                        return new UserInfo(userId, bean.getUserName(), Uri.parse(""));
                    }
                }
                return null;

            }

        },

          true);
    }






    /**
     * 创建群组
     */
    public static void createDiscussionChat(Context context,final String title, List<String> targetUserIds, RongIMClient.CreateDiscussionCallback callback) {
        // The SDK call takes the member ids before the title, which is the reverse of this
        // method's parameter order.
        RongIM.getInstance().createDiscussionChat(context, targetUserIds, title, callback);

    }
    /**
     * 根据群组ID获取群组信息
     *
     * @param targetID
     * @param callback
     */
    public static void getDiscussion(String targetID, final RongIMClient.ResultCallback<Discussion> callback) {

        RongIM.getInstance().getDiscussion(targetID, callback);

    }

    /**
     * 设置群组名
     *
     * @param targetId
     * @param name
     * @param callback
     */
    public static void setDiscussionName(String targetId, String name, final RongIMClient.OperationCallback callback) {

        RongIM.getInstance().setDiscussionName(targetId, name, callback);

    }

    /**
     * 删除一个会话对象
     *
     * @param type
     * @param targetId
     * @param callback
     */
    public static void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIM.getInstance().removeConversation(type, targetId, callback);

    }

    /**
     * 置顶一个会话。
     *
     * @param type
     * @param targetId
     * @param callback
     */
    public static void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, RongIMClient.ResultCallback<Boolean> callback) {
        // isTop true pins the conversation and false unpins it; ChatMsgFragment reloads its whole
        // list when this succeeds.
        RongIM.getInstance().setConversationToTop(type, targetId, isTop, callback);
    }

    /**
     * 添加一个成员加入群聊。
     */
    public static void addMemberToDiscussion( String targetId, List<String> userIdList,RongIMClient.OperationCallback callback){

        RongIM.getInstance().addMemberToDiscussion(targetId,userIdList,callback);

    }

    /**
     * 设置会话的消息接收默认状态
     * @param type
     * @param targetId
     * @param  status
     * @param  callback
     */
    public static  void setConversationNotificationStatus(Conversation.ConversationType type, String targetId, Conversation.ConversationNotificationStatus status, RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback){

        // The status is applied to a single conversation, chosen by its type together with its
        // target id.
        RongIM.getInstance().setConversationNotificationStatus(type,targetId,status,callback);
    }

    /**
     * 设置消息免打扰规则
     *
     * @param startTime
     * @param spanMinutes
     * @param callback
     */
    public static  void setNotificationQuietHours( String startTime, int spanMinutes, RongIMClient.OperationCallback callback){

        // Both values go to the SDK unchanged; there is no check on format or range here.
        RongIM.getInstance().setNotificationQuietHours(startTime,spanMinutes,callback);
    }
    /**
     * 移除消息免打扰
     *
     * @param callback
     */
    public static  void removeNotificationQuietHours(RongIMClient.OperationCallback callback){

        RongIM.getInstance().removeNotificationQuietHours(callback);
    }
    /**
     * 根据targetId获取会话
     *
     * @param type
     * @param targetId
     * @param callback
     */
    public static void getConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Conversation> callback) {
        RongIM.getInstance().getConversation(type, targetId, callback);

    }

    /**
     * 退出登录 断开融云
     */
    public static void logout() {
        // Calls the SDK's logout rather than the disconnect used by disConnect above; neither
        // method clears LifeingData.
        RongIM.getInstance().logout();
    }

}
