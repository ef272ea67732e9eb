/*
 * Registration screen: it binds RegistViewModel to the layout, enables the send-code button only
 * while the phone passes Utils.checkPhone, and goes to login once the view model posts a true
 * registState. The false registState that the view model posts on failure is ignored by the
 * observer, so the user stays on the form.
 */
package com.renvilia.shigongtong.ui.regist;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renvilia.shigongtong.AppManager;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityRegistBinding;
import com.renvilia.shigongtong.ui.login.LoginActivity;
import com.renvilia.shigongtong.utils.Utils;

public class RegistActivity extends BaseActivity<ActivityRegistBinding, RegistViewModel> {

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(RegistViewModel.class);
        viewModel.attachLoading(loadingState);
        dataBinding.setVm(viewModel);

        RegistActivity activity = this;

        viewModel.phone.observe(this, s -> {
            dataBinding.btnSendCode.setEnabled(Utils.checkPhone(s));
        });

        viewModel.registState.observe(this, state -> {
            if (state) {
                activity.registSucc();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    /**
     * Closes only this screen, unlike a successful registration.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Starts the login screen first, then asks AppManager to finish all activities, so nothing in
     * the back stack leads back into registration.
     */
    public void registSucc() {
        startActivity(new Intent(this, LoginActivity.class));
        AppManager.getInstance().finishAllActivity();
    }

    /**
     * Delegates to the view model, which hands the agreement page address to gotoWeb.
     */
    public void agreement(View view) {
        viewModel.readAgreement();
    }
}
