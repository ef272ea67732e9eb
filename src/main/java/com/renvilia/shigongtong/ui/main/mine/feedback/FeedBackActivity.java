/*
 * Hosts the feedback form. It sets up a white title bar, creates and binds FeedBackViewModel,
 * links its loading flag to the activity's loading display, and finishes when submitState turns
 * true after a successful submit.
 */
package com.renvilia.shigongtong.ui.main.mine.feedback;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityFeedBackBinding;

/**
 * Feedback screen; closes once the server has the text.
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, FeedBackViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText(R.string.feedback);
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
        dataBinding.title.tvBack.setOnClickListener(v -> finish());

        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(FeedBackViewModel.class);
        // Links the view model's loading flag to the activity's loading display, so the posts made
        // by submit show and hide it.
        viewModel.attachLoading(loadingState);
        dataBinding.setVm(viewModel);

        viewModel.submitState.observe(this, state -> {
            if (state) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
