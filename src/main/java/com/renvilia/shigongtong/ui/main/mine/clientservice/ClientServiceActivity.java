/*
 * Shows the client-service page with a white title bar and wires the view model's three flags to
 * navigation. The questions row opens HelpOnlineActivity, the WeChat row opens WxInfoActivity and
 * the phone row opens the dialer. Online help is handled inside the view model through gotoWeb.
 */
package com.renvilia.shigongtong.ui.main.mine.clientservice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityClientServiceBinding;
import com.renvilia.shigongtong.ui.main.mine.helponline.HelpOnlineActivity;
import com.renvilia.shigongtong.ui.main.mine.wx.WxInfoActivity;

/**
 * Help and client service: common questions, online help, the service WeChat and the service
 * phone.
 */
public class ClientServiceActivity extends BaseActivity<ActivityClientServiceBinding, ClientServiceViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_service;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText(R.string.client_service);
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
        dataBinding.title.tvBack.setOnClickListener(v -> finish());

        // Created with the application factory and bound to the layout, whose rows call the view
        // model's click methods.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ClientServiceViewModel.class);
        dataBinding.setVm(viewModel);

        viewModel.jumpFaq.observe(this, state -> {
            if (state) {
                startActivity(new Intent(this, HelpOnlineActivity.class));
            }
        });
        viewModel.jumpWx.observe(this, state -> {
            if (state) {
                startActivity(new Intent(this, WxInfoActivity.class));
            }
        });
        viewModel.callPhone.observe(this, state -> {
            if (state) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; the number comes from the service_phone string resource.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.service_phone))));
            }
        });
    }

    @Override
    protected void initData() {

    }
}
