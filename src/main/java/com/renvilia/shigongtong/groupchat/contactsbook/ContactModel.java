/*
 * Wraps four HttpApi contact queries and turns each raw success payload into bean lists for a
 * ModelLinkUsersListener. Linked users are mapped straight onto ContactUserBean by fastjson.
 * Groups arrive as a bare JSON array. The company and all-chat lists are objects whose "records"
 * array is copied field by field. Every method is static and keeps no state, and each error string
 * from the HTTP layer is forwarded unchanged to onFail.
 */
package com.renvilia.shigongtong.groupchat.contactsbook;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.shigongtong.groupchat.base.AppHttpCallBack;
import com.renvilia.shigongtong.groupchat.bean.ChatGroupBean;
import com.renvilia.shigongtong.groupchat.bean.ContactUserBean;
import com.renvilia.shigongtong.groupchat.http.HttpApi;

public class ContactModel {

    /**
     * Linked users for the given id. The whole payload is deserialized into ContactUserBean, and a
     * null bean or a null chatUserList reports the literal "error" to onFail.
     */
    public static void qryLinkUsers(int id, final ContactContract.ModelLinkUsersListener modelLinkUsersListener) {
        HttpApi.qryLinkUsers(id, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object list) {
                ContactUserBean contactUserBean = JSON.parseObject(list.toString(), ContactUserBean.class);
                if (contactUserBean != null && contactUserBean.getChatUserList() != null)
                    modelLinkUsersListener.onLinkSuccess(contactUserBean.getChatUserList());
                else
                    modelLinkUsersListener.onFail("error");
            }

            @Override
            public void onError(String strMsg) {
                modelLinkUsersListener.onFail(strMsg);
            }
        });
    }

    public static void qryMyGroupList(Context context, final ContactContract.ModelLinkUsersListener modelLinkUsersListener) {
        HttpApi.qryMyGroupList(context, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object list) {
                // Only discussionId and discussionName are copied from each array element into a
                // new ChatGroupListBean. Other fields of the group JSON are dropped.
                JSONArray jsonArray=JSONArray.parseArray(list.toString());
                ChatGroupBean chatGroupBean = new ChatGroupBean();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    ChatGroupBean.ChatGroupListBean chatGroupListBean = new ChatGroupBean.ChatGroupListBean();
                    chatGroupListBean.setDiscussionId(object.getString("discussionId"));
                    chatGroupListBean.setDiscussionName(object.getString("discussionName"));
                    chatGroupBean.getChatGroupList().add(chatGroupListBean);
                }
                if (chatGroupBean.getChatGroupList() != null)
                    modelLinkUsersListener.onGroupSuccess(chatGroupBean.getChatGroupList());
                else
                    modelLinkUsersListener.onFail("error");
            }

            @Override
            public void onError(String strMsg) {
                modelLinkUsersListener.onFail(strMsg);
            }
        });
    }

    /**
     * Company members: reads the "records" array of the response object and builds one
     * ChatUserListBean per record.
     */
    public static void qryCompanyList(Context context, final ContactContract.ModelLinkUsersListener modelLinkUsersListener){
        HttpApi.qryCompanyList(context, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object list) {
                JSONObject jsonObject = JSON.parseObject(list.toString());
                JSONArray jsonArray=jsonObject.getJSONArray("records");
                ContactUserBean contactUserBean = new ContactUserBean();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    ContactUserBean.ChatUserListBean chatUserListBean = new ContactUserBean.ChatUserListBean();
                    // userId and deptId become the chat user id and org id. deptName fills both
                    // the org name and the role name.
                    chatUserListBean.setChatUserId(object.getInteger("userId"));
                    chatUserListBean.setUserName(object.getString("username"));
                    chatUserListBean.setChatUserOrgId(object.getInteger("deptId"));
                    chatUserListBean.setUserOrgName(object.getString("deptName"));
                    chatUserListBean.setRoleName(object.getString("deptName"));
                    contactUserBean.getChatUserList().add(chatUserListBean);
                }
                // The list is delivered through onLinkSuccess, the same callback linked users use,
                // so the presenter decides which view method receives it.
                if (contactUserBean.getChatUserList() != null)
                    modelLinkUsersListener.onLinkSuccess(contactUserBean.getChatUserList());
                else
                    modelLinkUsersListener.onFail("error");
            }

            @Override
            public void onError(String strMsg) {
                modelLinkUsersListener.onFail(strMsg);
            }
        });
    }

    /**
     * Same mapping as qryCompanyList, plus the avatar field, which is copied into userAval.
     */
    public static void qryAllChatList(Context context, final ContactContract.ModelLinkUsersListener modelLinkUsersListener) {
        HttpApi.qryAllChatList(context, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object list) {
                JSONObject jsonObject = JSON.parseObject(list.toString());
                JSONArray jsonArray=jsonObject.getJSONArray("records");
                ContactUserBean contactUserBean = new ContactUserBean();
                // For a record {userId: 7, username: "u7", deptId: 3, deptName: "Site A", avatar:
                // "a.png"}, the bean gets chatUserId 7, userName "u7", chatUserOrgId 3,
                // userOrgName and roleName "Site A", and userAval "a.png".
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    ContactUserBean.ChatUserListBean chatUserListBean = new ContactUserBean.ChatUserListBean();
                    chatUserListBean.setChatUserId(object.getInteger("userId"));
                    chatUserListBean.setUserName(object.getString("username"));
                    chatUserListBean.setChatUserOrgId(object.getInteger("deptId"));
                    chatUserListBean.setUserOrgName(object.getString("deptName"));
                    chatUserListBean.setRoleName(object.getString("deptName"));
                    chatUserListBean.setUserAval(object.getString("avatar"));
                    contactUserBean.getChatUserList().add(chatUserListBean);
                }
                if (contactUserBean.getChatUserList() != null)
                    modelLinkUsersListener.onLinkSuccess(contactUserBean.getChatUserList());
                else
                    modelLinkUsersListener.onFail("error");
            }

            @Override
            public void onError(String strMsg) {
                modelLinkUsersListener.onFail(strMsg);
            }
        });
    }
}
