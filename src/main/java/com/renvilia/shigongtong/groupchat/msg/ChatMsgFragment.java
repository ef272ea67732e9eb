/*
 * Shows the user's conversation list with search, open, remove and pin actions. refreshList
 * fetches the list from RongIM into conversationList. A background thread then fills in
 * private-chat titles from the LifeingData cache or from an HTTP lookup, and every change reaches
 * the adapter through the REFRESH_LIST handler message. EventBus events trigger reloads: every
 * received message does, and so does RefreshChatEvent while no fetch has succeeded yet. A long
 * press opens StickyDialogFragment; pinning reloads the list, while removing edits it in place.
 */
package com.renvilia.shigongtong.groupchat.msg;

import android.content.DialogInterface;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.renvilia.lib_core.base.ItemDecoration.RvItemDecorationDivider;
import com.renvilia.lib_core.base.adapter.BaseLoadAdapter;
import com.renvilia.lib_core.dialog.progress.SystemProgressDialog;
import com.renvilia.lib_core.util.LogUtils;
import com.renvilia.lib_core.util.ToastUtils;
import com.renvilia.lib_core.view.ClearEditText;
import com.renvilia.shigongtong.groupchat.R;
import com.renvilia.shigongtong.groupchat.base.AppBaseFragment;
import com.renvilia.shigongtong.groupchat.base.AppHttpCallBack;
import com.renvilia.shigongtong.groupchat.bean.ChatUserInfoBean;
import com.renvilia.shigongtong.groupchat.cache.LifeingData;
import com.renvilia.shigongtong.groupchat.event.AcceptRongMsgEvent;
import com.renvilia.shigongtong.groupchat.event.RefreshChatEvent;
import com.renvilia.shigongtong.groupchat.fragment.StickyDialogFragment;
import com.renvilia.shigongtong.groupchat.http.HttpApi;
import com.renvilia.shigongtong.groupchat.im.RongImManager;
import com.renvilia.shigongtong.groupchat.interf.BindEventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ClassName:ChatMsgFragment
 * Description:会话列表
 */
@BindEventBus
public class ChatMsgFragment extends AppBaseFragment{

    /**
     * Both fields are filled by ChatMsgFragment_ViewBinding, which assigns them directly, so they
     * must not be private.
     */
    @BindView(R.id.chat_msg_rv)
    RecyclerView chatMsgRv;
    @BindView(R.id.chat_msg_search)
    ClearEditText chatMsgSearch;
    /**
     * Fragment tag under which the long-press dialog is shown.
     */
    public static final String STICKY_TAG = "sticky";
    private ChatMsgAdapter chatMsgAdapter;//会话列表封装器
    /**
     * The same list object is handed to the adapter at construction and refilled in place by
     * refreshList; the click handlers index into it by adapter position.
     */
    private List<Conversation> conversationList = new ArrayList<>();//会话


    /**
     * Measured once in initUI after layout and passed to the long-press dialog. Both stay 0 if a
     * long press comes before that measurement.
     */
    protected int listViewHeight=0;//listView 高度
    protected int listViewTopHeight=0;//listView顶部在窗口中的位置
    /**
     * Set from the result of the latest fetch; while it is false, RefreshChatEvent triggers
     * another fetch.
     */
    private boolean isRequestSuc=false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat_msg;
    }

    @Override
    public void switchHandler(Message msg) {
        super.switchHandler(msg);
        switch (msg.what){
            // REFRESH_LIST pushes conversationList into the adapter on the handler thread; worker
            // code sends it after changing titles.
            case REFRESH_LIST:
                chatMsgAdapter.updateDatas(conversationList);
                break;
        }
    }

    @Override
    public void initUI() {
        LinearLayoutManager rvLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        chatMsgRv.setLayoutManager(rvLayoutManager);
        // addListener attaches the click and search listeners to this adapter, so it depends on
        // initUI having run first.
        chatMsgAdapter = new ChatMsgAdapter(context, R.layout.item_chat_msg, conversationList);
        chatMsgRv.setAdapter(chatMsgAdapter);
        chatMsgRv.addItemDecoration(new RvItemDecorationDivider(context,LinearLayoutManager.VERTICAL));

        // post defers the measurement until the list has been laid out; read any earlier, the
        // height and position would still be 0.
        chatMsgRv.post(new Runnable() {
            @Override
            public void run() {
                int[] location=new int[2];
                chatMsgRv.getLocationInWindow(location);
                // location[1] is the list's top edge as a y coordinate in the window.
                listViewTopHeight=location[1];
                listViewHeight=chatMsgRv.getHeight();
            }
        });

    }

    @Override
    public void initData() {
        refreshList();
    }


    @Override
    public void addListener() {

        chatMsgSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change filters the rows by title, and an empty box restores the full
                // list.
                chatMsgAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //点击事件
        chatMsgAdapter.setOnItemClickListener(new BaseLoadAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {

                // Private chats and discussions each open their own screen, with the conversation
                // title as the header. Other types open nothing but still have their unread count
                // reset.
                if (RongIM.getInstance() != null) {
                    Conversation conversation = conversationList.get(position);
                    if (Conversation.ConversationType.PRIVATE == conversation.getConversationType()) {
                        RongIM.getInstance().startPrivateChat(getActivity(), conversation.getTargetId(), conversation.getConversationTitle());  // 设置聊天界面 标题栏
                    } else if (Conversation.ConversationType.DISCUSSION == conversation.getConversationType()) {
                        RongIM.getInstance().startDiscussionChat(getActivity(), conversation.getTargetId(), conversation.getConversationTitle());
                    }
                    // The count is cleared only locally, so the badge disappears at once; the
                    // adapter is redrawn from the same objects.
                    conversationList.get(position).setUnreadMessageCount(0);
                    chatMsgAdapter.notifyDataSetChanged();
                }
            }
        });

        //长按事件
        chatMsgAdapter.setOnItemLongClickListener(new BaseLoadAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // The row's window position. Its y minus the list's top gives the offset passed to
                // the dialog; for example, a row at y 600 in a list whose top is at 200 gives 400.
                int[] location=new int[2];
                view.getLocationInWindow(location);
                // 按适配器位置取条目视图，列表滚动后子视图下标与位置不一致
                View childView = chatMsgRv.getLayoutManager().findViewByPosition(position);
                // A null view means that row is not laid out, so no dialog is shown.
                if (childView==null){
                    return;
                }
                RelativeLayout itemRootLayout = childView.findViewById(R.id.item_chat_root);
                Conversation conversation = conversationList.get(position);
                new StickyDialogFragment.Builder()
                        .setOnItemClickListener(new StickyDialogFragment.StickyOnItemClickListener() {
                            @Override
                            public void onItemClick(String item) {
                                // Dispatches on the label of the clicked item; any label not
                                // listed here does nothing.
                                switch (item){
                                    case "移除":
                                        removeConversation(conversation.getConversationType(),conversation.getTargetId());
                                        break;
                                    case "置顶":
                                        setConversationToTop(conversation.getConversationType(),conversation.getTargetId(),true);
                                        break;
                                    case "取消置顶":
                                        setConversationToTop(conversation.getConversationType(),conversation.getTargetId(),false);
                                        break;
                                }
                            }

                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Undoes the highlight applied just after show().
                                itemRootLayout.setBackgroundResource(R.color.white);
                            }
                        })

                        .setBundle(listViewHeight,listViewTopHeight,location[1]-listViewTopHeight)
                        .create(getFragmentManager(), STICKY_TAG)
                        .show();
                // Highlights the pressed row while the dialog is open.
                itemRootLayout.setBackgroundResource(R.color.gray_white);

            }
        });


    }
    /**
     * 移除会话
     * @param conversationType
     * @param targetId
     */
    public void removeConversation(Conversation.ConversationType conversationType, String targetId){
        // The progress dialog is cancelled in both outcomes below.
        SystemProgressDialog.getInstance().show(context, "提交中...");
        RongImManager.removeConversation(conversationType, targetId, new RongIMClient.ResultCallback<Boolean>() {

            @Override
            public void onSuccess(Boolean aBoolean) {
                SystemProgressDialog.getInstance().cancel();
                // Drops the row by its conversation, wherever a reload in the meantime has put it.
                for (int i = 0; i < conversationList.size(); i++) {
                    if (conversationList.get(i).getConversationType() == conversationType
                            && targetId.equals(conversationList.get(i).getTargetId())) {
                        conversationList.remove(i);
                        break;
                    }
                }
                // Only the local list is changed on success; no reload is made from the SDK.
                chatMsgAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                SystemProgressDialog.getInstance().cancel();
                ToastUtils.showToast(context,"移除会话失败");
            }
        });
    }

    /**
     * 置顶或取消置顶
     * @param conversationType
     * @param targetId
     * @param isTop
     */
    public void setConversationToTop(Conversation.ConversationType conversationType, String targetId, final boolean isTop){
        SystemProgressDialog.getInstance().show(context, "提交中...");
        // On success the whole list is reloaded, so the pinned state and the row order come back
        // from the SDK, not from a local edit.
        RongImManager.setConversationToTop(conversationType, targetId,isTop, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                SystemProgressDialog.getInstance().cancel();
                if (isTop){
                    ToastUtils.showToast(context,"置顶成功");
                }else {
                    ToastUtils.showToast(context,"取消置顶成功");
                }
                refreshList();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                SystemProgressDialog.getInstance().cancel();
                if (isTop){
                    ToastUtils.showToast(context,"置顶失败");
                }else {
                    ToastUtils.showToast(context,"取消置顶失败");
                }

            }
        });
    }

    /**
     * 尚未成功获取会话列表时刷新会话界面
     *
     * @param refreshChatEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshChatEvent(RefreshChatEvent refreshChatEvent) {
        // Only retries while no fetch has succeeded. After one success, reloads come only from
        // received messages and from pin changes.
        if (!isRequestSuc) {
            refreshList();
        }
    }

    /**
     * 刷新会话 收到消息
     *
     * @param acceptRongMsgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAcceptRongMsgEvent(AcceptRongMsgEvent acceptRongMsgEvent) {

        refreshList();
    }

    /**
     * 刷新会话列表
     */
    private void refreshList() {
        // The result arrives in a callback; isRequestSuc records whether the latest fetch worked.
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {

            @Override
            public void onSuccess(final List<Conversation> conversations) {
                isRequestSuc = true;
                // An empty or null result empties the list.
                if (conversations!=null && conversations.size() >0){
                    // conversationList is cleared and refilled in place, not replaced, so the
                    // handler passes the same list object to the adapter each time.
                    conversationList.clear();
                    conversationList.addAll(conversations);
                    // The list is shown once straight away, before any title is looked up.
                    myHandler.sendEmptyMessage(REFRESH_LIST);

                    // Title lookup runs off the main thread; every change is shown by sending
                    // REFRESH_LIST to the handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            boolean isRequest;
                            // Loops over this reply's own list, which the main thread never
                            // changes; the titles go to its conversations, shown until a reload.
                            int size = conversations.size();
                            for (int i=0;i<size;i++){
                                isRequest = true;

                                final Conversation conversation = conversations.get(i);
                                // Only private chats get a title lookup; every other type keeps
                                // the title that came from the SDK.
                                if (Conversation.ConversationType.PRIVATE == conversation.getConversationType()) {
                                    // A cached name is applied at once, and each hit sends its own
                                    // REFRESH_LIST. So three cached private chats give three
                                    // redraws after the first one.
                                    for (ChatUserInfoBean bean : LifeingData.chatUserInfoBeans) {
                                        if (conversation.getTargetId().equals(bean.getChatUserId())){
                                            conversation.setConversationTitle(bean.getUserName());
                                            isRequest = false;
                                            myHandler.sendEmptyMessage(REFRESH_LIST);
                                            break;
                                        }
                                    }
                                    // Without a cache hit, an HTTP request is made for that
                                    // conversation. Two private chats with the same uncached user
                                    // each make one, because the cache is filled only when a reply
                                    // arrives.
                                    if (isRequest){
                                        HttpApi.qryChatUserInfo(getActivity(), conversation.getTargetId(), new AppHttpCallBack() {
                                            @Override
                                            public void onSucResult(Object json) {
                                                ChatUserInfoBean chatUserInfoBean = JSON.parseObject(json.toString(),ChatUserInfoBean.class);
                                                // The reply is added to the shared cache, so later
                                                // loads and RongImManager's user info provider can
                                                // find this name.
                                                LifeingData.chatUserInfoBeans.add(chatUserInfoBean);
                                                // The title goes to this conversation, not to the
                                                // row at its index, which a reload may have changed.
                                                conversation.setConversationTitle(chatUserInfoBean.getUserName());
                                                myHandler.sendEmptyMessage(REFRESH_LIST);
                                            }

                                            @Override
                                            public void onError(String strMsg) {
                                                // On failure the conversation keeps whatever title
                                                // it already had.
                                                LogUtils.e("单聊用户名获取失败"+strMsg);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }).start();
                } else {
                    conversationList.clear();
                    myHandler.sendEmptyMessage(REFRESH_LIST);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // After a failure, RefreshChatEvent will trigger another fetch.
                isRequestSuc = false;
                LogUtils.e("融云会话列表获取失败：errorCode"+errorCode+"  message"+errorCode.getMessage());
                // The error message is shown to the user as well as logged.
                ToastUtils.showToast(getActivity(),errorCode.getMessage());
            }
        });
    }

}
