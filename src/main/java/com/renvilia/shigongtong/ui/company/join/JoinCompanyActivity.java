/*
 * Shows the join-company form bound to a JoinViewModel and waits for its joinState to turn true.
 * It then starts the completion screen and asks AppManager to finish all activities, so back
 * cannot return to the form.
 */
package com.renvilia.shigongtong.ui.company.join;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renvilia.shigongtong.AppManager;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityJoinCompanyBinding;

/**
 * Form for joining a company by invite code; on success the whole stack is replaced by the
 * completion screen.
 */
public class JoinCompanyActivity extends BaseActivity<ActivityJoinCompanyBinding, JoinViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_company;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText(R.string.join_company);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(JoinViewModel.class);
        viewModel.attachLoading(loadingState);
        dataBinding.setVm(viewModel);

        JoinCompanyActivity activity = this;
        // Only a true value acts; the initial false and the false posted after a failed join leave
        // the form open for another try.
        viewModel.joinState.observe(this, state -> {
            if (state) {
                activity.joinSucc();
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void joinSucc() {
        // The completion screen is started before finishAllActivity runs, so the app still has a
        // screen to show once the others close.
        startActivity(new Intent(this, JoinCompleteActivity.class));
        AppManager.getInstance().finishAllActivity();
    }
}
