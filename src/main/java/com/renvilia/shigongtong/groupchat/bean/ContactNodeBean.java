/*
 * Tree node for the contact list, holding a name, remark, conversation type, target id, an arrow
 * icon value and child nodes.
 */
package com.renvilia.shigongtong.groupchat.bean;

import com.renvilia.lib_core.base.bean.BaseRvMultipleBean;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人树节点：分组头或一个可聊天的人 / 讨论组
 */
public class ContactNodeBean extends BaseRvMultipleBean {

    private String name;
    private String remark;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private int arrowIcon;
    /**
     * Starts empty, and getChildren returns this same list, so callers build the tree by adding to
     * it directly.
     */
    private List<ContactNodeBean> children = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The conversation type and target id can be set here but have no getters in this class.
     */
    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getArrowIcon() {
        return arrowIcon;
    }

    public List<ContactNodeBean> getChildren() {
        return children;
    }
}
