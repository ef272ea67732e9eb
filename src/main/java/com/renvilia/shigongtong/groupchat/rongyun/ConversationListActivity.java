/*
 * Shows the full conversation list with the title bar hidden; initData and addListener do nothing,
 * so the screen comes from its layout alone.
 */
package com.renvilia.shigongtong.groupchat.rongyun;

import com.renvilia.shigongtong.groupchat.R;
import com.renvilia.shigongtong.groupchat.base.AppBaseActivity;

/**
 * 全部会话列表页面
 */
public class ConversationListActivity extends AppBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversationlist;
    }

    @Override
    public void initUI() {
        hideTitleBar();
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListener() {

    }
}
