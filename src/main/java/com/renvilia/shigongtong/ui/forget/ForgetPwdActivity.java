/*
 * Binds the forget-password form to a ForgetViewModel and closes itself once the reset succeeds.
 */
package com.renvilia.shigongtong.ui.forget;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityForgetPwdBinding;
import com.renvilia.shigongtong.utils.Utils;

/**
 * Resets the password with an SMS code, then returns to the login screen that opened it.
 */
public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding, ForgetViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText(R.string.forget_pwd);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ForgetViewModel.class);
        viewModel.attachLoading(loadingState);
        dataBinding.setVm(viewModel);

        // The send-code button is re-checked on each phone change and stays disabled until the
        // number passes Utils.checkPhone.
        viewModel.phone.observe(this, s -> dataBinding.btnSendCode.setEnabled(Utils.checkPhone(s)));
        // resetState starts false, so the observer's first call does nothing; finish runs only
        // after the view model posts true.
        viewModel.resetState.observe(this, state -> {
            if (state) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
