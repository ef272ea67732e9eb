/*
 * Screen where the user enters a phone number, code and password to bind a phone; the view model
 * validates the input and reports success through bindState. Observers on the view model's
 * LiveData switch the send-code and bind buttons on and off as the user types. A true bindState,
 * the back key and the back button all lead to the same exit: start the company create-or-join
 * screen, then call AppManager's finishAllActivity.
 */
package com.renvilia.shigongtong.ui.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renvilia.shigongtong.AppManager;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityBindPhoneBinding;
import com.renvilia.shigongtong.ui.company.CreateOrJoinCompanyActivity;
import com.renvilia.shigongtong.utils.Utils;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel> {

    @Override
    protected void initView() {

        dataBinding.title.tvTitle.setText(R.string.bind_phone);

        // The view model must be assigned here, before attachLoading, setVm and the observers
        // below, because all of them read it.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(BindPhoneViewModel.class);
        viewModel.attachLoading(loadingState);
        dataBinding.setVm(viewModel);

        BindPhoneActivity activity = this;

        viewModel.phone.observe(this, s -> dataBinding.btnSendCode.setEnabled(Utils.checkPhone(s)));

        // Only the trimmed length decides this button: "  abcd1234 " trims to 8 characters and
        // enables it, while the view model still runs its own password check on submit.
        viewModel.password.observe(this, s -> dataBinding.btnBind.setEnabled(s.trim().length() >= 8));

        // bindState starts as false, so the first value this observer receives does nothing; only
        // a posted true navigates.
        viewModel.bindState.observe(this, state -> {
            if (state) {
                activity.intoCreateCompany();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key goes forward to the company screen instead of
        // returning to the previous one.
        intoCreateCompany();
    }

    public void back(View view) {
        intoCreateCompany();
    }

    private void intoCreateCompany() {
        startActivity(new Intent(this, CreateOrJoinCompanyActivity.class));
        AppManager.getInstance().finishAllActivity();
    }
}
