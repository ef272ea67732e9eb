/*
 * Confirmation screen after joining a company, with no view model of its own. The back key, the
 * title back button and the start button all call intoMain, which opens MainActivity and finishes
 * this screen.
 */
package com.renvilia.shigongtong.ui.company.join;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.databinding.ActivityCompleteBinding;
import com.renvilia.shigongtong.ui.main.MainActivity;

/**
 * Confirmation shown after joining a company; every exit leads to the main screen.
 */
public class JoinCompleteActivity extends BaseActivity<ActivityCompleteBinding, BaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText(R.string.join_company);
    }

    @Override
    protected void initData() {

    }

    /**
     * Does not call super, so the back key opens the main screen instead of simply closing this
     * one.
     */
    @Override
    public void onBackPressed() {
        intoMain();
    }

    /**
     * back and startUse take a View, matching click handlers bound from the layout.
     */
    public void back(View view) {
        intoMain();
    }

    public void startUse(View view) {
        intoMain();
    }

    private void intoMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
