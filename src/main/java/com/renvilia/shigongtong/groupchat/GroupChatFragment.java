/*
 * Hosts two child fragments, a message list and a contact list, in one content frame, and switches
 * between them with two radio buttons. The first startLoad adds both children and then passes the
 * message child first to FragmentHelper.showAddFragment. Every later startLoad skips that and
 * posts a RefreshChatEvent instead. Checking a radio button enlarges its text, posts the matching
 * refresh event and passes that child first to showAddFragment. The top-right icon opens a popup
 * menu whose first item opens the contacts book in discussion-group mode.
 */
package com.renvilia.shigongtong.groupchat;

import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.renvilia.lib_core.helper.ActivityHelper;
import com.renvilia.lib_core.helper.FragmentHelper;
import com.renvilia.shigongtong.groupchat.base.AppBaseFragment;
import com.renvilia.shigongtong.groupchat.contact.ChatContactFragment;
import com.renvilia.shigongtong.groupchat.contactsbook.ContactsBookActivity;
import com.renvilia.shigongtong.groupchat.event.RefreshChatEvent;
import com.renvilia.shigongtong.groupchat.event.RefreshContactEvent;
import com.renvilia.shigongtong.groupchat.msg.ChatMsgFragment;
import com.renvilia.shigongtong.groupchat.view.LocPupMenu;

import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GroupChatFragment extends AppBaseFragment {

    @BindView(R.id.group_chat_msg_rb)
    RadioButton groupChatMsgRb;
    @BindView(R.id.group_chat_contact_rb)
    RadioButton groupChatContactRb;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.group_chat_iv_right)
    ImageView groupChatIvRight;
    @BindView(R.id.group_chat_content)
    FrameLayout groupChatContent;

    /**
     * Both children are created with this fragment and reused throughout: added once in startLoad,
     * switched in the checked handler, and torn down in onDestroyView.
     */
    ChatMsgFragment chatMsgFragment = new ChatMsgFragment();
    ChatContactFragment chatContactFragment = new ChatContactFragment();

    /**
     * Keeps the two children from being added twice; FragmentManager rejects a second add of an
     * already added fragment.
     */
    private boolean isFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_chat;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void addListener() {
        groupChatIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocPupMenu.getInstance().create(getActivity(), groupChatIvRight).setOnMenuItemClickListener(new LocPupMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int index) {
                        // Only the first menu item (index 0) is handled; any other index does
                        // nothing.
                        if (index == 0) {
                            //创建讨论组
                            Map<String, Object> intent_map = new HashMap();
                            // This extra is passed to ContactsBookActivity in the intent map to
                            // select the mode it opens in.
                            intent_map.put("to_contactbook_type", "add_disscussion_group");
                            ActivityHelper.startActivity(getActivity(), ContactsBookActivity.class, intent_map);
                        }
                    }
                }).show();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void startLoad() {
        super.startLoad();

        if (isFirst) {
            // Both children go into the same container in one transaction. commitAllowingStateLoss
            // lets the commit run even after state has been saved, but the transaction can be lost
            // if that state is later restored.
            getFragmentManager().beginTransaction().add(R.id.group_chat_content, chatMsgFragment).add(R.id.group_chat_content, chatContactFragment).commitAllowingStateLoss();
            FragmentHelper.showAddFragment(getFragmentManager(), chatMsgFragment, chatContactFragment);
            isFirst = false;
        } else {
            // On a repeat visit, an empty Message is posted as a plain refresh signal for the chat
            // list.
            EventBus.getDefault().post(new RefreshChatEvent(new Message()));
        }


    }


    /**
     * The binding class calls this for both radio buttons on every change, including when one is
     * unchecked. Only the button that became checked acts, so each switch runs the branch once.
     */
    @OnCheckedChanged({R.id.group_chat_msg_rb, R.id.group_chat_contact_rb})
    public void OnCheckedChangeListener(CompoundButton view, boolean isChecked) {
        int viewId = view.getId();
//一个是监听到的changeview 和它的状态
        if (isChecked) {

            if (viewId == R.id.group_chat_msg_rb) {

                // The selected tab is drawn at 26sp and the other at 20sp; the contact branch
                // below mirrors these two sizes.
                groupChatMsgRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                groupChatContactRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                EventBus.getDefault().post(new RefreshChatEvent(new Message()));
                FragmentHelper.showAddFragment(getFragmentManager(), chatMsgFragment, chatContactFragment);

            } else if (viewId == R.id.group_chat_contact_rb) {
                groupChatMsgRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                groupChatContactRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                EventBus.getDefault().post(new RefreshContactEvent(new Message()));
                FragmentHelper.showAddFragment(getFragmentManager(), chatContactFragment, chatMsgFragment);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls onDestroy on both children directly when this view goes away. Any exception is
        // printed so that this fragment's own teardown still finishes.
        try {
            if (chatMsgFragment != null) {
                chatMsgFragment.onDestroy();
            }
            if (chatContactFragment != null) {
                chatContactFragment.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
