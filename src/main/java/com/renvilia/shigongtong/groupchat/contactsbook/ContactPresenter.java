/*
 * Bridges contact-screen queries to the view. Each public method starts the matching ContactModel
 * request with an anonymous listener that forwards the result to a specific ViewListener method.
 * Every forward is guarded by isViewAttached, so a response that arrives after the view detaches
 * is dropped. User lists that reach the model level through onLinkSuccess are sent on to different
 * view methods depending on the query, and failures from all four queries go to the same onFail.
 */
package com.renvilia.shigongtong.groupchat.contactsbook;

import android.content.Context;

import com.renvilia.lib_core.base.BasePresenter;
import com.renvilia.shigongtong.groupchat.bean.ChatGroupBean;
import com.renvilia.shigongtong.groupchat.bean.ContactUserBean;

import java.util.List;

public class ContactPresenter extends BasePresenter<ContactContract.ViewListener> {
    /**
     * Linked-user results go to the view's onLinkSuccess. This query does not produce group
     * callbacks, so onGroupSuccess does nothing.
     */
    public void qryLinkUsers(int id) {
        ContactModel.qryLinkUsers(id, new ContactContract.ModelLinkUsersListener() {
            @Override
            public void onLinkSuccess(List<ContactUserBean.ChatUserListBean> chatUserListBeanList) {
                // getView is called only after the attach check, because the view may have gone
                // away while the request was in flight.
                if (isViewAttached()){
                    getView().onLinkSuccess(chatUserListBeanList);
                }
            }

            @Override
            public void onGroupSuccess(List<ChatGroupBean.ChatGroupListBean> chatGroupListBeanList) {

            }

            @Override
            public void onFail(String error) {
                if (isViewAttached()){
                    getView().onFail(error);
                }
            }
        });
    }

    /**
     * The model reports this list through onLinkSuccess. Here it is forwarded to onAllChatList, so
     * the view can tell it apart from linked users.
     */
    public void qryAllChatList(Context context) {
        ContactModel.qryAllChatList(context, new ContactContract.ModelLinkUsersListener() {
            @Override
            public void onLinkSuccess(List<ContactUserBean.ChatUserListBean> chatUserListBeanList) {
                if (isViewAttached()){
                    getView().onAllChatList(chatUserListBeanList);
                }
            }

            @Override
            public void onGroupSuccess(List<ChatGroupBean.ChatGroupListBean> chatGroupListBeanList) {

            }

            @Override
            public void onFail(String error) {
                if (isViewAttached()){
                    getView().onFail(error);
                }
            }
        });
    }

    /**
     * Forwards the company member list to the view's onComPanyList.
     */
    public void qryCompanyList(Context context) {
        ContactModel.qryCompanyList(context, new ContactContract.ModelLinkUsersListener() {
            @Override
            public void onLinkSuccess(List<ContactUserBean.ChatUserListBean> chatUserListBeanList) {
                if (isViewAttached()){
                    getView().onComPanyList(chatUserListBeanList);
                }
            }

            @Override
            public void onGroupSuccess(List<ChatGroupBean.ChatGroupListBean> chatGroupListBeanList) {

            }

            @Override
            public void onFail(String error) {
                if (isViewAttached()){
                    getView().onFail(error);
                }
            }
        });
    }

    /**
     * The group list reaches the view through onGroupList.
     */
    public void qryMyGroupList(Context context) {
        ContactModel.qryMyGroupList(context, new ContactContract.ModelLinkUsersListener() {
            @Override
            public void onLinkSuccess(List<ContactUserBean.ChatUserListBean> chatUserListBeanList) {
                if (isViewAttached()){
                    getView().onComPanyList(chatUserListBeanList);
                }
            }

            @Override
            public void onGroupSuccess(List<ChatGroupBean.ChatGroupListBean> chatGroupListBeanList) {
                if (isViewAttached()){
                    getView().onGroupList(chatGroupListBeanList);
                }
            }

            @Override
            public void onFail(String error) {
                if (isViewAttached()){
                    getView().onFail(error);
                }
            }
        });
    }

}
