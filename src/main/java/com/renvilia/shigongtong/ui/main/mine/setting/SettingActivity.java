/*
 * Settings screen that turns the view model's one-shot flags into UI actions. When confirmState
 * turns true, the screen shows a confirm dialog whose positive button calls
 * SettingViewModel.logout(). When that request succeeds, logoutState turns true, and the observer
 * calls AppManager and opens LoginActivity. Both flags are reset to false inside their observers,
 * so each true value is acted on once. clickAbout is public and takes a View, so the layout can
 * bind it as a click handler.
 */
package com.renvilia.shigongtong.ui.main.mine.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renvilia.shigongtong.AppManager;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivitySettingBinding;
import com.renvilia.shigongtong.ui.login.LoginActivity;
import com.renvilia.shigongtong.ui.main.mine.about.AboutActivity;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(SettingActivity.this, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    public void clickAbout(View view) {
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        // The view model has to exist before setVm and the observers below use it. The
        // AndroidViewModelFactory is needed because SettingViewModel's constructor takes the
        // Application.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(SettingViewModel.class);
        dataBinding.setVm(viewModel);
        viewModel.attachLoading(loadingState);
        dataBinding.title.tvTitle.setText("设置");
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
        // The listeners are lambdas run later by the dialog and observers, and they use this
        // captured reference to the activity.
        final SettingActivity activity = this;
        // The dialog appears only on a true value, which is set back to false at once, so neither
        // the initial false nor a recreated screen opens it again; only its confirm sends logout.
        viewModel.confirmState.observe(this, state ->
        {
            if (state)
            {
                viewModel.confirmState.setValue(false);
                new AlertDialog.Builder(activity).setPositiveButton("退出登录", (dialog, which) -> viewModel.logout())
                        .setNegativeButton("取消", (dialog, which) -> dialog.cancel()).setTitle("提示").setMessage("是否退出当前登录？").show();
            }
        });
        // The server's logout reply: true is set back to false at once, like the dialog's state.
        viewModel.logoutState.observe(this, state ->
        {
            if (state)
            {
                viewModel.logoutState.setValue(false);
                // The AppManager call comes first, and then the login screen is started from this
                // activity.
                AppManager.getInstance().finishAllActivity();
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        final SettingActivity activity = this;
        // The back arrow closes only this screen.
        dataBinding.title .tvBack  .setOnClickListener(view -> activity.finish());
    }
}
