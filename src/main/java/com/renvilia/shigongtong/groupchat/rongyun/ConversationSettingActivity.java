/*
 * Settings screen for one conversation: it looks up the conversation named by the targetId and
 * conversationType extras and sets the pin-to-top and notification switches from it. For
 * discussions it also fetches the member list over HTTP into a grid. membersList is the list the
 * grid adapter draws, and a sentinel entry named "add_button" is kept last; tapping it opens the
 * contacts book with request code 125, and onActivityResult inserts the picked contacts before it.
 * Switch listeners are attached only after the switches are set, and a failed toggle is reverted
 * on screen.
 */
package com.renvilia.shigongtong.groupchat.rongyun;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.dialog.progress.SystemProgressDialog;
import com.renvilia.lib_core.helper.ActivityHelper;
import com.renvilia.lib_core.util.ToastUtils;
import com.renvilia.shigongtong.groupchat.R;
import com.renvilia.shigongtong.groupchat.R2;
import com.renvilia.shigongtong.groupchat.base.AppBaseActivity;
import com.renvilia.shigongtong.groupchat.base.AppHttpCallBack;
import com.renvilia.shigongtong.groupchat.bean.ContactUserBean;
import com.renvilia.shigongtong.groupchat.contactsbook.ContactsBookActivity;
import com.renvilia.shigongtong.groupchat.event.RefreshChatEvent;
import com.renvilia.shigongtong.groupchat.http.HttpApi;
import com.renvilia.shigongtong.groupchat.im.RongImManager;
import com.renvilia.shigongtong.groupchat.view.LoadEmptyView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 群聊天信息 设置页面
 */
public class ConversationSettingActivity extends AppBaseActivity {

    /**
     * Conversation id from the launching extras; used for the lookup and as the discussion_id
     * passed to the contacts book.
     */
    private String targetId = "";
    /**
     * Matched against ConversationType.getName() in initData; any value other than the private or
     * discussion name leaves the screen unloaded.
     */
    private String conversationTypeStr = "";

    @BindView(R2.id.conversation_setting_load_rl)
    FrameLayout conversationSettingLoadRl;
    /**
     * Built in initLogic over conversationSettingLoadRl; only its noData state is used, when the
     * lookup fails.
     */
    private LoadEmptyView loadEmptyView;

    @BindView(R2.id.conversation_setting_gv)
    GridView conversationSettingGv;
    @BindView(R2.id.conversation_setting_new_top_switch)
    CheckBox conversationSettingNewTopSwitch;
    @BindView(R2.id.conversation_setting_new_top_rl)
    RelativeLayout conversationSettingNewTopRl;
    @BindView(R2.id.conversation_setting_new_msg_switch)
    CheckBox conversationSettingNewMsgSwitch;
    @BindView(R2.id.conversation_setting_new_msg_rl)
    RelativeLayout conversationSettingNewMsgRl;
    @BindView(R2.id.conversation_setting_clear)
    TextView conversationSettingClear;

    //聊天
    private ConversationSettingAdapter conversationSettingAdapter;
    /**
     * The adapter holds this same list, so adding to it and calling notifyDataSetChanged updates
     * the grid; the add button entry stays last.
     */
    private List<ContactUserBean.ChatUserListBean> membersList = new ArrayList<>();

    /**
     * Null until the lookup succeeds; the switch listeners read its type and target id, which is
     * why they are attached only after it is set.
     */
    private Conversation currentConversation;
    /**
     * Sentinel row recognised by its user name "add_button"; any entry with that name acts as the
     * add button when tapped.
     */
    private ContactUserBean.ChatUserListBean addButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation_setting;
    }

    @Override
    public void initUI() {
        showTitle(getString(R.string.chat_info));

        try {
            // getStringExtra returns null when the extra is missing; initData then matches no
            // type and loads nothing.
            targetId = getIntent().getStringExtra("targetId");
            conversationTypeStr = getIntent().getStringExtra("conversationType");
        } catch (Exception e) {
            e.printStackTrace();
            targetId = "";
            conversationTypeStr = "";
        }
    }

    @Override
    public void initLogic() {
        super.initLogic();
        loadEmptyView = new LoadEmptyView(context, conversationSettingLoadRl);
        // Passing false hides the delete badges on every row.
        conversationSettingAdapter = new ConversationSettingAdapter(this, membersList, false);
        conversationSettingGv.setAdapter(conversationSettingAdapter);

        addButton = new ContactUserBean.ChatUserListBean();
        // Only the user name is set; the adapter draws this entry as a plus icon with no caption.
        addButton.setUserName("add_button");
    }

    @Override
    public void initData() {
        //获取会话
        if (Conversation.ConversationType.PRIVATE.getName().equals(conversationTypeStr)) {
            // Each branch shows a progress dialog; in the discussion branch only the HTTP
            // callbacks or the lookup error cancel it.
            SystemProgressDialog.getInstance().show(context, getString(R.string.get_data_ing));
            RongImManager.getConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    SystemProgressDialog.getInstance().cancel();
                    currentConversation = conversation;
                    // A null conversation leaves the switches at their layout defaults with no
                    // listeners, so toggling them sends nothing.
                    if (null != currentConversation) {
                        dealConversation();
                        // Listeners are attached after dealConversation so setting the initial
                        // checked state does not fire a request.
                        initSwitchListener();
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    SystemProgressDialog.getInstance().cancel();
                    loadEmptyView.noData();
                    ToastUtils.showToast(context, R.string.get_data_fail);
                }
            });
        } else if (Conversation.ConversationType.DISCUSSION.getName().equals(conversationTypeStr)) {
            SystemProgressDialog.getInstance().show(context, getString(R.string.get_data_ing));
            RongImManager.getConversation(Conversation.ConversationType.DISCUSSION, targetId, new RongIMClient.ResultCallback<Conversation>() {
                @Override
                public void onSuccess(Conversation conversation) {
                    // The member fetch runs alongside; the switches below are set without waiting
                    // for it, and the dialog stays until it answers.
                    HttpApi.qryGroupChatUserInfo(context, targetId, new AppHttpCallBack() {
                        @Override
                        public void onSucResult(Object json) {
                            SystemProgressDialog.getInstance().cancel();
                            conversationSettingGv.setVisibility(View.VISIBLE);
                            // Each record is read for userId, username and avatar; e.g. three
                            // records yield three member rows followed by the add button, four
                            // grid cells in all.
                            JSONObject jsonObject = JSONObject.parseObject(json.toString());
                            JSONArray jsonArray = jsonObject.getJSONArray("records");
                            //解析数据
                            if (jsonArray != null && jsonArray.size() > 0) {
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    ContactUserBean.ChatUserListBean bean = new ContactUserBean.ChatUserListBean();
                                    bean.setChatUserId(jsonArray.getJSONObject(i).getInteger("userId"));
                                    bean.setUserName(jsonArray.getJSONObject(i).getString("username"));
                                    bean.setUserAval(jsonArray.getJSONObject(i).getString("avatar"));
                                    membersList.add(bean);
                                }
                                // Appended last so onActivityResult can remove and re-append it
                                // around new members.
                                membersList.add(addButton);
                                conversationSettingAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(String strMsg) {
                            // A member fetch failure only toasts; the switches were already set
                            // from the lookup.
                            SystemProgressDialog.getInstance().cancel();
                            ToastUtils.showToast(context, R.string.get_member_fail);
                        }
                    });
                    currentConversation = conversation;
                    // The member list is requested even when the conversation is null; only the
                    // switches depend on it.
                    if (null != currentConversation) {
                        dealConversation(); // 设置会话选项
                        initSwitchListener();
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    SystemProgressDialog.getInstance().cancel();
                    loadEmptyView.noData();
                    ToastUtils.showToast(context, R.string.get_data_fail);
                }
            });
        }
    }

    /**
     * 根据会话设置置顶和免打扰开关状态
     */
    private void dealConversation() {
        //是否置顶
        conversationSettingNewTopSwitch.setChecked(currentConversation.isTop());
        //是否免打扰
        if (currentConversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
            // An unchecked message switch means do-not-disturb and a checked one means notify; any
            // other status leaves the switch unchanged.
            conversationSettingNewMsgSwitch.setChecked(false);
        } else if (currentConversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.NOTIFY) {
            conversationSettingNewMsgSwitch.setChecked(true);
        }
    }

    @Override
    public void addListener() {
        conversationSettingGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index membersList directly because the adapter draws the same list in
                // order.
                String posName = membersList.get(position).getUserName();
                if (!TextUtils.isEmpty(posName) && posName.equals("add_button")) {
                    //如果是添加按钮, 跳转到通讯录添加会话成员
                    Map<String, Object> intentMap = new HashMap<>();
                    intentMap.put("to_contactbook_type", "add_disscussion_member");
                    // The screen's own target id: the lookup may have found no conversation.
                    intentMap.put("discussion_id", targetId);  //添加会话成员
                    // Request code 125 is the one onActivityResult checks for the returned
                    // selection.
                    ActivityHelper.startActivityForResult(ConversationSettingActivity.this, ContactsBookActivity.class, intentMap, 125);
                }
            }
        });
    }

    /**
     * 初始化设置聊天置顶和消息免打扰开关
     */
    private void initSwitchListener() {
        //添加聊天置顶状态监听
        conversationSettingNewTopSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Label reused in both the success and failure toasts.
                final String s = isChecked ? "置顶" : "取消置顶";
                //弹出提示
                SystemProgressDialog.getInstance().show(context, "设置中...");
                // Uses the looked-up conversation's type and id, not the extras, so
                // currentConversation must be non-null here.
                RongImManager.setConversationToTop(currentConversation.getConversationType(),
                        currentConversation.getTargetId(), isChecked, new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {
                                SystemProgressDialog.getInstance().cancel();
                                ToastUtils.showToast(context, s + "成功");
                                // A RefreshChatEvent carrying an empty Message is posted only
                                // after a successful pin change, so any subscriber can refresh;
                                // the notification switch posts nothing.
                                EventBus.getDefault().post(new RefreshChatEvent(new Message()));
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                SystemProgressDialog.getInstance().cancel();
                                ToastUtils.showToast(context, s + "失败");
                                // Reverted without the listener, so no opposite request is sent.
                                conversationSettingNewTopSwitch.setOnCheckedChangeListener(null);
                                conversationSettingNewTopSwitch.setChecked(!isChecked);
                                // initSwitchListener re-attaches the listeners of both switches,
                                // not just this one.
                                initSwitchListener();
                            }
                        });
            }
        });
        //添加免打扰状态监听
        conversationSettingNewMsgSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // Checked maps to NOTIFY and unchecked to DO_NOT_DISTURB, the same mapping
                // dealConversation reads back.
                Conversation.ConversationNotificationStatus conversationNotificationStatus = isChecked ?
                        Conversation.ConversationNotificationStatus.NOTIFY : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
                SystemProgressDialog.getInstance().show(context, "设置中...");
                RongImManager.setConversationNotificationStatus(currentConversation.getConversationType(),
                        currentConversation.getTargetId(), conversationNotificationStatus,
                        new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                            @Override
                            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                SystemProgressDialog.getInstance().cancel();
                                ToastUtils.showToast(context, "设置成功");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                SystemProgressDialog.getInstance().cancel();
                                ToastUtils.showToast(context, "设置失败");
                                // Reverted without the listener, so no opposite status is sent.
                                conversationSettingNewMsgSwitch.setOnCheckedChangeListener(null);
                                conversationSettingNewMsgSwitch.setChecked(!isChecked);
                                initSwitchListener();
                            }
                        });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: data present, request code 125 and RESULT_OK; a cancelled pick
        // leaves the list untouched.
        if (null != data && 125 == requestCode && Activity.RESULT_OK == resultCode) {
            //从通讯录回来
            //加入至成员列表, 去掉添加, 添加成员
            ArrayList<ContactUserBean.ChatUserListBean> checkList = data.getParcelableArrayListExtra("check_list");
            if (null != checkList) {
                // Removing and re-adding the sentinel keeps it last; e.g. members A, B and the add
                // button plus picked C give A, B, C, then the add button.
                membersList.remove(addButton);
                membersList.addAll(checkList);
                membersList.add(addButton);
                conversationSettingAdapter.notifyDataSetChanged();
            }
        }
    }
}
