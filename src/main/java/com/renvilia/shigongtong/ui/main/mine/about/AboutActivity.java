/*
 * Shows the about screen: initView gives it a white title and back icon and binds AboutViewModel,
 * initData wires the back button to finish, and userAgreement hands off to the view model to open
 * the agreement page.
 */
package com.renvilia.shigongtong.ui.main.mine.about;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false to the base status-bar helper, alongside the white title and back icon set
        // in initView.
        setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText("关于施工通");
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
        // Created before setVm so the layout binds to this instance.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AboutViewModel.class);
        dataBinding.setVm(viewModel);


    }

    @Override
    protected void initData() {
        dataBinding.title.tvBack.setOnClickListener(v -> finish());
    }

    public void userAgreement(View view) {
        viewModel.readAgreement();
    }
}
