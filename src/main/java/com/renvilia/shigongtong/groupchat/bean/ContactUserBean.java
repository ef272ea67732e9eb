/*
 * Holds a list of chat users and moves it across Android Parcel boundaries. The outer bean writes
 * the list as a typed list, and reads it back through the nested user type's CREATOR. That CREATOR
 * rebuilds each user by reading its fields in the same order writeToParcel wrote them. The nested
 * user extends a pinyin sort model, and setUserName also passes the name to that model.
 */
package com.renvilia.shigongtong.groupchat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvilia.lib_core.util.pinyin.PinYinSortModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 内聊用户
 *
 */
@SuppressWarnings("ALL")
public class ContactUserBean extends AppBaseBean {

    /**
     * Starts empty, so a bean built with the no-argument constructor returns a non-null list; the
     * setter can still store null.
     */
    private List<ChatUserListBean> chatUserList = new ArrayList<>();

    public ContactUserBean(){

    }

    public List<ChatUserListBean> getChatUserList() {
        return chatUserList;
    }

    public void setChatUserList(List<ChatUserListBean> chatUserList) {
        this.chatUserList = chatUserList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count and then each user through its own
        // writeToParcel; for a null list it writes -1, and createTypedArrayList then gives back
        // null.
        dest.writeTypedList(this.chatUserList);
    }

    protected ContactUserBean(Parcel in) {
        // The nested CREATOR must be used here so each element is read with the field order
        // ChatUserListBean writes.
        this.chatUserList = in.createTypedArrayList(ChatUserListBean.CREATOR);
    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling, so it must keep
     * this name.
     */
    public static final Creator<ContactUserBean> CREATOR = new Creator<ContactUserBean>() {
        @Override
        public ContactUserBean createFromParcel(Parcel source) {
            return new ContactUserBean(source);
        }

        @Override
        public ContactUserBean[] newArray(int size) {
            return new ContactUserBean[size];
        }
    };


    public static class ChatUserListBean extends PinYinSortModel implements Parcelable {

        private int chatUserId;
        private int roleId;
        private String roleName;
        private String userName;
        private int chatUserOrgId;
        /**
         * These four strings default to empty rather than null for users built with the
         * no-argument constructor; after unparceling they hold whatever was written, including
         * null.
         */
        private String userAval = "";
        private String accNbr = "";
        private String userOrgName = "";
        private String userEmail = "";

        public ChatUserListBean(){

        }

        public String getAccNbr() {
            return accNbr;
        }

        public void setAccNbr(String accNbr) {
            this.accNbr = accNbr;
        }

        public String getUserOrgName() {
            return userOrgName;
        }

        public void setUserOrgName(String userOrgName) {
            this.userOrgName = userOrgName;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public String getUserAval() {
            return userAval;
        }

        public void setUserAval(String userAval) {
            this.userAval = userAval;
        }

        public int getChatUserId() {
            return chatUserId;
        }

        public void setChatUserId(int chatUserId) {
            this.chatUserId = chatUserId;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            // setName copies the name into the inherited PinYinSortModel; the Parcel constructor
            // assigns userName directly and does not call setName.
            setName(userName);
            this.userName = userName;
        }

        public int getChatUserOrgId() {
            return chatUserOrgId;
        }

        public void setChatUserOrgId(int chatUserOrgId) {
            this.chatUserOrgId = chatUserOrgId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in a fixed sequence that the Parcel constructor reads back one
            // for one; adding, removing or reordering a field on one side only shifts every later
            // read. Inherited sort-model state is not written.
            dest.writeInt(this.chatUserId);
            dest.writeInt(this.roleId);
            dest.writeString(this.roleName);
            dest.writeString(this.userName);
            dest.writeInt(this.chatUserOrgId);
            dest.writeString(this.userAval);
            dest.writeString(this.accNbr);
            dest.writeString(this.userOrgName);
            dest.writeString(this.userEmail);
        }

        protected ChatUserListBean(Parcel in) {
            this.chatUserId = in.readInt();
            this.roleId = in.readInt();
            this.roleName = in.readString();
            this.userName = in.readString();
            this.chatUserOrgId = in.readInt();
            this.userAval = in.readString();
            this.accNbr = in.readString();
            this.userOrgName = in.readString();
            this.userEmail = in.readString();
        }

        public static final Creator<ChatUserListBean> CREATOR = new Creator<ChatUserListBean>() {
            @Override
            public ChatUserListBean createFromParcel(Parcel source) {
                return new ChatUserListBean(source);
            }

            @Override
            public ChatUserListBean[] newArray(int size) {
                return new ChatUserListBean[size];
            }
        };
    }

}
