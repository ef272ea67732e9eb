/*
 * Confirmation screen shown after a company is created. Each exit goes through intoMain: the
 * system back key, the title back button and the start button. intoMain opens MainActivity and
 * finishes this screen.
 */
package com.renvilia.shigongtong.ui.company.complete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.databinding.ActivityCreateCompleteBinding;
import com.renvilia.shigongtong.ui.main.MainActivity;

public class CreateCompleteActivity extends BaseActivity<ActivityCreateCompleteBinding, BaseViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected @LayoutRes int getLayoutId() {
        return R.layout.activity_create_complete;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText(R.string.create_company);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onBackPressed() {
        intoMain();
    }

    public void back(View view){
        intoMain();
    }

    public void startUse(View view){
        intoMain();
    }

    /**
     * Finishing after the start keeps back from MainActivity from returning to this confirmation.
     */
    private void intoMain(){
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
