package com.renvilia.shigongtong.ui.main.mine.wx;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityWxInfoBinding;
import com.renvilia.shigongtong.utils.ToastUtils;

public class WxInfoActivity extends BaseActivity<ActivityWxInfoBinding, WxInfoViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_info;
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText("联系微信");
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
        final WxInfoActivity activity = this;
        // Back arrow finishes this screen only.
        dataBinding.title .tvBack  .setOnClickListener(view -> activity.finish());

        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(WxInfoViewModel.class);
        dataBinding.setVm(viewModel);

        // Observing fires at once with the initial false, which is skipped; only a click posts
        // true and copies the text, and the true is set back to false so a recreated screen does
        // not copy again.
        viewModel.copyWxAcc.observe(this, state ->
        {
            if (state) {
                viewModel.copyWxAcc.setValue(false);
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is fixed here, not read from the view model.
                cm.setText("example_wx_id");
                ToastUtils.showLongToast("文本复制成功");
            }
        });
    }

    @Override
    protected void initData() {

    }
}
