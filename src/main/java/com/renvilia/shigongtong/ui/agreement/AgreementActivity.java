/*
 * Screen showing the user agreement. It supplies the activity_agreement layout, sets the title
 * from a string resource and calls setAndroidNativeLightStatusBar with true. It has no ViewModel
 * logic of its own.
 */
package com.renvilia.shigongtong.ui.agreement;

import android.os.Bundle;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.databinding.ActivityAgreementBinding;

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding, BaseViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText(R.string.user_agreement);
    }

    @Override
    protected void initData() {

    }
}
