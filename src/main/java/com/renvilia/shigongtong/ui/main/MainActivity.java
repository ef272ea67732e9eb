/*
 * Hosts the four main tabs in one container. initView adds every fragment once, and each tab
 * change runs a new transaction that shows the chosen fragment and hides the other three, so
 * fragments keep their state across switches. The bottom RadioGroup maps each button id to an
 * index into fragments. Registering with EventBus in initData lets a type 7 message select the
 * application tab through that same listener; the registration is undone in onDestroy.
 */
package com.renvilia.shigongtong.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.databinding.ActivityMainBinding;
import com.renvilia.shigongtong.eventbus.MessageWrap;
import com.renvilia.shigongtong.ui.main.application.ApplicationFragment;
import com.renvilia.shigongtong.ui.main.chat.ChatFragment;
import com.renvilia.shigongtong.ui.main.mine.MineFragment;
import com.renvilia.shigongtong.ui.main.work.WorkFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen with four tabs switched by the bottom bar. All tabs are created at start and only
 * shown or hidden, because the work tab takes its apps, banner and notices from the application
 * tab's messages.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * Array order is the tab index used by showTab: 0 work, 1 application, 2 chat, 3 mine.
     */
    private final Fragment[] fragments = {new WorkFragment(), new ApplicationFragment(), new ChatFragment(), new MineFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.main_content, fragment);
        }
        // This first transaction both adds all four fragments and hides all but the work tab, and
        // is committed once inside showTab.
        showTab(transaction, 0);

        dataBinding.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_work) {
                showTab(getSupportFragmentManager().beginTransaction(), 0);
            } else if (checkedId == R.id.rb_application) {
                showTab(getSupportFragmentManager().beginTransaction(), 1);
            } else if (checkedId == R.id.rb_chat) {
                showTab(getSupportFragmentManager().beginTransaction(), 2);
            } else if (checkedId == R.id.rb_mine) {
                showTab(getSupportFragmentManager().beginTransaction(), 3);
            }
        });
    }

    /**
     * Always commits the transaction it is given, so each call needs a fresh one. For example,
     * index 2 shows the chat fragment and hides indices 0, 1 and 3.
     */
    private void showTab(FragmentTransaction transaction, int index) {
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
    }

    /**
     * Type 7 is the work tab's "more apps": it opens the application tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        if (message.message_type == 7) {
            // Checking the radio button fires the listener set in initView, which performs the
            // actual tab switch.
            dataBinding.rgTab.check(R.id.rb_application);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
