/*
 * Form for creating a company, bound to CreateViewModel. The create button is enabled only while
 * the name is not blank. When the view model reports a successful creation, CreateCompleteActivity
 * is started and AppManager finishes the other activities.
 */
package com.renvilia.shigongtong.ui.company.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.lifecycle.ViewModelProvider;

import com.renvilia.shigongtong.AppManager;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityCreateCompanyBinding;
import com.renvilia.shigongtong.ui.company.complete.CreateCompleteActivity;

public class CreateCompanyActivity extends BaseActivity<ActivityCreateCompanyBinding, CreateViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected @LayoutRes
    int getLayoutId() {
        return R.layout.activity_create_company;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText(R.string.create_company);
        viewModel = new ViewModelProvider(this, new ViewModelProvider
                .AndroidViewModelFactory(getApplication())).get(CreateViewModel.class);

        viewModel.attachLoading(loadingState);
        dataBinding.setVm(viewModel);

        CreateCompanyActivity activity = this;
        // The name is trimmed before the check, so "  " becomes "" and leaves the button disabled.
        viewModel.companyName.observe(this,
                s-> dataBinding.btnCreateCompany.setEnabled(!TextUtils.isEmpty(s.trim())));
        // createState starts false and is posted false on failure, so only a successful creation
        // leaves this screen.
        viewModel.createState.observe(this, state -> {
            if ( state ){
                activity.createSucc();
            }
        });
    }

    @Override
    protected void initData() {

    }

    public void back(View view) {
        finish();
    }

    /**
     * The completion screen is started before finishAllActivity is called.
     */
    public void createSucc() {
        startActivity(new Intent(CreateCompanyActivity.this, CreateCompleteActivity.class));
        AppManager.getInstance().finishAllActivity();
    }

}
