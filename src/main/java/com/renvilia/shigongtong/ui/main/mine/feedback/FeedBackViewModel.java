/*
 * Checks and submits the feedback text, showing loading during the request and setting submitState
 * on success so the activity closes.
 */
package com.renvilia.shigongtong.ui.main.mine.feedback;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.utils.ToastUtils;

/**
 * Feedback form: one text sent to the server; empty text is refused.
 */
public class FeedBackViewModel extends BaseViewModel {

    public MutableLiveData<String> content = new MutableLiveData<>("");

    public MutableLiveData<Boolean> submitState = new MutableLiveData<>(false);

    public FeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    public void submit() {
        String mContent = content.getValue();
        // The second check rejects text made only of whitespace: for example "   " trims to empty,
        // and only the error toast shows.
        if (TextUtils.isEmpty(mContent) || TextUtils.isEmpty(mContent.trim())) {
            ToastUtils.showShortToast(R.string.feedback_err);
            return;
        }
        loading.postValue(true);
        // The trimmed text is sent, so leading and trailing spaces never reach the server.
        FeedBackModel.feedback(mContent.trim(), new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                loading.postValue(false);
                ToastUtils.showShortToast("感谢您的反馈");
                // submitState is set only on success; a failure keeps the form open with the text
                // as typed.
                submitState.postValue(true);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
                loading.postValue(false);
            }
        });
    }
}
