/*
 * Turns linked-user and discussion-group query results into ContactNodeBean rows and hands them to
 * the ChatContactContract.ViewListener given at construction. qryLinkUsers goes through
 * ContactModel, while qryChatGroupListByUserId calls HttpApi directly. Both map every entry the
 * same way apart from the conversation type, target id and remark, and both send errors to onFail.
 */
package com.renvilia.shigongtong.groupchat.contact;

import com.alibaba.fastjson.JSON;
import com.renvilia.shigongtong.groupchat.base.AppHttpCallBack;
import com.renvilia.shigongtong.groupchat.bean.ChatGroupBean;
import com.renvilia.shigongtong.groupchat.bean.ContactNodeBean;
import com.renvilia.shigongtong.groupchat.bean.ContactUserBean;
import com.renvilia.shigongtong.groupchat.contactsbook.ContactContract;
import com.renvilia.shigongtong.groupchat.contactsbook.ContactModel;
import com.renvilia.shigongtong.groupchat.http.HttpApi;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ChatContactPresenter {
    private ChatContactContract.ViewListener viewListener;

    public ChatContactPresenter(ChatContactContract.ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    //    ==============================================群聊相关======================================================================

    public void qryLinkUsers(int projectId) {
        // Of the model listener's callbacks, only onLinkSuccess and onFail reach the view;
        // onGroupSuccess does nothing for this query.
        ContactModel.qryLinkUsers(projectId, new ContactContract.ModelLinkUsersListener() {
            @Override
            public void onLinkSuccess(List<ContactUserBean.ChatUserListBean> chatUserListBeanList) {
                List<ContactNodeBean> childNodeBeanList = new ArrayList<>();
                for (ContactUserBean.ChatUserListBean chatUserListBean : chatUserListBeanList) {
                    ContactNodeBean contactNodeBean = new ContactNodeBean();
                    contactNodeBean.setName(chatUserListBean.getUserName());
                    // Each user becomes a private-chat node whose target id is chatUserId as a
                    // string, the same id form the contact fragment passes to startPrivateChat.
                    contactNodeBean.setRemark(chatUserListBean.getRoleName());
                    contactNodeBean.setConversationType(Conversation.ConversationType.PRIVATE);
                    contactNodeBean.setTargetId(String.valueOf(chatUserListBean.getChatUserId()));
                    contactNodeBean.setLayoutType(1);
                    childNodeBeanList.add(contactNodeBean);
                }
                viewListener.onLinkSuccess(childNodeBeanList);
            }

            @Override
            public void onGroupSuccess(List<ChatGroupBean.ChatGroupListBean> chatGroupListBeanList) {
            }

            @Override
            public void onFail(String error) {
                viewListener.onFail(error);
            }
        });
    }

    public void qryChatGroupListByUserId() {
        HttpApi.qryChatGroupListByUserId(
                new AppHttpCallBack() {
                    @Override
                    public void onSucResult(Object json) {
                        // The success payload is read through toString and parsed by fastjson into
                        // ChatGroupBean before mapping.
                        ChatGroupBean chatGroupBean = JSON.parseObject(json.toString(), ChatGroupBean.class);
                        List<ContactNodeBean> childNodeBeanList = new ArrayList<>();
                        for (ChatGroupBean.ChatGroupListBean chatGroupListBean : chatGroupBean.getChatGroupList()) {
                            ContactNodeBean contactNodeBean = new ContactNodeBean();
                            contactNodeBean.setName(chatGroupListBean.getDiscussionName());
                            contactNodeBean.setRemark("");
                            // Groups become discussion nodes keyed by discussionId, matching the
                            // id the contact fragment passes to startDiscussionChat.
                            contactNodeBean.setConversationType(Conversation.ConversationType.DISCUSSION);
                            contactNodeBean.setTargetId(chatGroupListBean.getDiscussionId());
                            contactNodeBean.setLayoutType(1);
                            childNodeBeanList.add(contactNodeBean);
                        }
                        // An empty group list still reaches onGroupSuccess, as an empty node list.
                        viewListener.onGroupSuccess(childNodeBeanList);
                    }

                    @Override
                    public void onError(String strMsg) {
                        viewListener.onFail(strMsg);
                    }
                });
    }

}
