/*
 * Binds the change-password form to an UpdatePwdViewModel and finishes when its updateState turns
 * true.
 */
package com.renvilia.shigongtong.ui.forget.update;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityUpdatePwdBinding;

/**
 * Changes the password of the signed-in user and closes on success.
 */
public class UpdatePwdActivity extends BaseActivity<ActivityUpdatePwdBinding, UpdatePwdViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText(R.string.update_pwd);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(UpdatePwdViewModel.class);
        viewModel.attachLoading(loadingState);
        dataBinding.setVm(viewModel);

        // The observer first sees the initial false and does nothing; only a successful change
        // closes the screen, so after a failure the typed values stay in place.
        viewModel.updateState.observe(this, state -> {
            if (state) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
