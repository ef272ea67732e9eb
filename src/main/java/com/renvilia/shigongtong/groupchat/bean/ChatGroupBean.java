/*
 * Data holder for a list of discussion groups, each with an id and a name, read and written
 * through plain getters and setters.
 */
package com.renvilia.shigongtong.groupchat.bean;

import com.renvilia.lib_core.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 讨论组列表
 */
public class ChatGroupBean extends BaseBean {

    /**
     * Starts as an empty list, so entries can be added to a bean built with the no-arg constructor.
     */
    private List<ChatGroupListBean> chatGroupList = new ArrayList<>();

    public List<ChatGroupListBean> getChatGroupList() {
        return chatGroupList;
    }

    /**
     * Replaces the list reference; passing null makes the getter return null instead of the
     * initial empty list.
     */
    public void setChatGroupList(List<ChatGroupListBean> chatGroupList) {
        this.chatGroupList = chatGroupList;
    }

    /**
     * Static, so entries hold no reference to an enclosing ChatGroupBean.
     */
    public static class ChatGroupListBean {

        private String discussionId;
        private String discussionName;

        public String getDiscussionId() {
            return discussionId;
        }

        public void setDiscussionId(String discussionId) {
            this.discussionId = discussionId;
        }

        public String getDiscussionName() {
            return discussionName;
        }

        public void setDiscussionName(String discussionName) {
            this.discussionName = discussionName;
        }
    }
}
