/*
 * Shows one announcement whose name, detail text and date arrive as intent string extras from the
 * list screen, and passes its id to the view model's saveScan call. initView creates and binds the
 * view model, then initData reads the extras, fills the three text views, makes the call and wires
 * the back button to finish.
 */
package com.renvilia.shigongtong.ui.announcement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityAnnouncementDetailBinding;

public class AnnouncementDetailActivity extends BaseActivity<ActivityAnnouncementDetailBinding, AnnouncementDetailModel> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_detail;
    }

    @Override
    protected void initView() {
        // viewModel is created here and initData calls saveScan on it, so initView has to run
        // before initData.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AnnouncementDetailModel.class);
        dataBinding.setVm(viewModel);
        viewModel.attachLoading(loadingState);

        dataBinding.title.tvTitle.setText("公告详情");
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // These keys must match the ones AnnouncementListActivity puts on the intent; a missing
        // extra gives null.
        String detail = intent.getStringExtra("Detail");
        String id = intent.getStringExtra("Id");
        String name = intent.getStringExtra("Name");
        String countDate = intent.getStringExtra("CountDate");

        dataBinding.name.setText(name);
        dataBinding.detail.setText(detail);
        dataBinding.time.setText(countDate);
        viewModel.saveScan(id);

        dataBinding.title.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
