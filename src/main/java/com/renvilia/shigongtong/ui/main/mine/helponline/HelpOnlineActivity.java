/*
 * Shows a screen whose layout comes from getLayoutId, with a white title and white back arrow set
 * in initView and a back-arrow click set in initData that finishes the activity; nothing here
 * reads the view model.
 */
package com.renvilia.shigongtong.ui.main.mine.helponline;

import android.os.Bundle;
import android.view.View;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityHelpOnlineBinding;

public class HelpOnlineActivity extends BaseActivity<ActivityHelpOnlineBinding, HelpOnlineViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(HelpOnlineActivity.this, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_online;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText("常见问题");
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
    }

    @Override
    protected void initData() {
        dataBinding.title.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the screen is all this does; no result or data is returned to the
                // caller.
                finish();
            }
        });
    }
}
