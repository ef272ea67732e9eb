/*
 * Declares the two callback contracts of the contacts screen. ModelLinkUsersListener receives
 * results from the network layer, and the presenter passes them on to ViewListener, which has a
 * separate method for each kind of list.
 */
package com.renvilia.shigongtong.groupchat.contactsbook;

import com.renvilia.lib_core.base.BaseViewListener;
import com.renvilia.shigongtong.groupchat.bean.ChatGroupBean;
import com.renvilia.shigongtong.groupchat.bean.ContactUserBean;

import java.util.List;

public class ContactContract {

    public interface ViewListener extends BaseViewListener {
        void onLinkSuccess(List<ContactUserBean.ChatUserListBean> chatUserListBeanList);

        void onAllChatList(List<ContactUserBean.ChatUserListBean> chatUserListBeanList);

        void onComPanyList(List<ContactUserBean.ChatUserListBean> chatUserListBeanList);

        void onFail(String error);

        void onGroupList(List<ChatGroupBean.ChatGroupListBean> chatGroupListBeanList);
    }

    /**
     * User-list and group-list queries share this listener, so a caller must implement
     * onGroupSuccess even when its query only returns users.
     */
    public interface ModelLinkUsersListener{
        void onLinkSuccess(List<ContactUserBean.ChatUserListBean> chatUserListBeanList);

        void onGroupSuccess(List<ChatGroupBean.ChatGroupListBean> chatGroupListBeanList);

        void onFail(String error);
    }
}
