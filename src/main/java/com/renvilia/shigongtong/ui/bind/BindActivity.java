/*
 * Binds a phone number to a WeChat login. The WeChat code arrives in the launching intent and goes
 * into BindViewModel. The user fills the phone and SMS-code fields through data binding, and this
 * screen enables buttons from the observed values. Once the view model reports a successful bind,
 * it leaves for the next screen. initData writes into the viewModel that initView assigns, so
 * initView has to run first.
 */
package com.renvilia.shigongtong.ui.bind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;

import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityBindBinding;
import com.renvilia.shigongtong.ui.company.CreateOrJoinCompanyActivity;
import com.renvilia.shigongtong.ui.main.MainActivity;
import com.renvilia.shigongtong.utils.Utils;

public class BindActivity extends BaseActivity< ActivityBindBinding, BindViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText(R.string.bind_phone);
        viewModel = new ViewModelProvider(this, new ViewModelProvider
                .AndroidViewModelFactory(getApplication())).get(BindViewModel.class);
        dataBinding.setVm(viewModel);
        viewModel.attachLoading(loadingState);

        BindActivity activity = this;

        // The send-code button is enabled only while Utils.checkPhone accepts the phone. Next is
        // checked on the trimmed code, so leading or trailing spaces alone don't disable it.
        viewModel.phone.observe(this,s-> dataBinding.btnSendCode.setEnabled(Utils.checkPhone(s)));
        viewModel.code.observe(this,s-> dataBinding.btnNext.setEnabled(Utils.checkCode(s.trim())));
        // bindState starts false and the view model posts false on failure, so only a successful
        // bind triggers navigation.
        viewModel.bindState.observe(this, state -> {
            if ( state ){
                activity.next();
            }
        });

        dataBinding.title.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // getStringExtra gives null when the intent has no "code" extra, and that null is then
        // sent as the WeChat code.
        viewModel.wxcode.setValue(intent.getStringExtra("code"));

    }

    @Override
    protected @LayoutRes
    int getLayoutId() {
        return R.layout.activity_bind;
    }

    public void back(View view){
        finish();
    }

    /**
     * saveLogin stores tenant_id before the bind reports success. A missing value or "1" leads to
     * CreateOrJoinCompanyActivity; any other value, for example "27", leads to MainActivity.
     */
    public void next(){
        String tenant_id = SharedPreferencesUtils.getString(this,"tenant_id");

        if ( tenant_id == null || tenant_id.equalsIgnoreCase("1") ) {
            startActivity(new Intent(BindActivity.this, CreateOrJoinCompanyActivity.class));
        } else {
            startActivity(new Intent(BindActivity.this, MainActivity.class));
        }
        // The bind screen is finished in both branches, so back from the next screen never returns
        // here.
        finish();
    }
}
