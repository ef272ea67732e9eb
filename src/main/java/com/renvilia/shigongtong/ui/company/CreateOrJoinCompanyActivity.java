/*
 * Choice screen that BindActivity opens when the saved tenant is missing or "1". Its two buttons
 * open the create-company or join-company screen on top of it. Leaving by the title back button or
 * the system back key starts MainActivity and then asks AppManager to finish all activities.
 */
package com.renvilia.shigongtong.ui.company;

import android.content.Intent;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.renvilia.shigongtong.AppManager;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.databinding.ActivityCreateOrJoinCompanyBinding;
import com.renvilia.shigongtong.ui.company.create.CreateCompanyActivity;
import com.renvilia.shigongtong.ui.company.join.JoinCompanyActivity;
import com.renvilia.shigongtong.ui.main.MainActivity;

public class CreateOrJoinCompanyActivity extends BaseActivity<ActivityCreateOrJoinCompanyBinding, BaseViewModel> {
    @Override
    protected @LayoutRes
    int getLayoutId() {
        return R.layout.activity_create_or_join_company;
    }

    @Override
    protected void initView() {
        // The shared title bar is restyled with the primary color and a white back icon.
        dataBinding.title.rlBg.setBackgroundResource(R.color.colorPrimary);
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
    }

    @Override
    protected void initData() {

    }

    /**
     * System back takes the same path as the title button, so it never simply pops this screen.
     */
    @Override
    public void onBackPressed() {
        back(null);
    }

    public void back(View view){
        startActivity(new Intent(this, MainActivity.class));
        // MainActivity is started before finishAllActivity is called.
        AppManager.getInstance().finishAllActivity();
    }

    public void createCompany(View view){
        startActivity(new Intent(this, CreateCompanyActivity.class));
    }

    public void joinCompany(View view){
        startActivity(new Intent(this, JoinCompanyActivity.class));
    }
}
