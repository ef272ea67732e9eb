/*
 * Chat tab fragment whose content comes entirely from its layout; initView and initData are empty,
 * so no binding setup or data loading happens here.
 */
package com.renvilia.shigongtong.ui.main.chat;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseFragment;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.databinding.FragmentChatBinding;

/**
 * Chat tab: its layout holds the group chat page (groupchat.GroupChatFragment).
 */
public class ChatFragment extends BaseFragment<FragmentChatBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
