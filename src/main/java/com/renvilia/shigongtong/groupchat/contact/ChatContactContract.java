/*
 * Callback interfaces for the contact screen. The view receives the contact list, the group list,
 * or a server error message; ModelListener declares no methods.
 */
package com.renvilia.shigongtong.groupchat.contact;

import com.renvilia.shigongtong.groupchat.bean.ContactNodeBean;

import java.util.List;

@SuppressWarnings("ALL")
public class ChatContactContract {

    public interface ViewListener {

        /**
         * 获取联系人列表
         *
         * @param datas
         */
        void onLinkSuccess(List<ContactNodeBean> datas);

        /**
         * 获取群聊列表
         *
         * @param datas
         */
        void onGroupSuccess(List<ContactNodeBean> datas);

        /**
         * 访问服务端出错
         *
         * @param msg
         */
        void onFail(String msg);
    }

    public interface ModelListener {

    }

}
