/*
 * Backs the change-password form. update checks that an old password is present and that the new
 * one passes Utils.checkPassword, then calls ForgetModel.updatePwd, whose request carries the
 * stored access token. Success posts true to updateState for the activity to close; failure shows
 * the server message and leaves updateState as it was.
 */
package com.renvilia.shigongtong.ui.forget.update;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.ui.forget.ForgetModel;
import com.renvilia.shigongtong.utils.ToastUtils;
import com.renvilia.shigongtong.utils.Utils;

/**
 * Change-password form: the old password and the new one.
 */
public class UpdatePwdViewModel extends BaseViewModel {

    public MutableLiveData<String> oldPassword = new MutableLiveData<>();

    public MutableLiveData<String> password = new MutableLiveData<>();

    public MutableLiveData<Boolean> updateState = new MutableLiveData<>(false);

    public UpdatePwdViewModel(@NonNull Application application) {
        super(application);
    }

    public void update() {
        String mOldPassword = oldPassword.getValue();
        String mPassword = password.getValue();
        // The old password is only tested for being empty; the new one must pass the full
        // checkPassword rules.
        if (TextUtils.isEmpty(mOldPassword)) {
            ToastUtils.showShortToast("请输入原密码");
            return;
        }
        if (!Utils.checkPassword(mPassword)) {
            ToastUtils.showShortToast(R.string.pwd_err);
            return;
        }
        loading.postValue(true);
        ForgetModel.updatePwd(mOldPassword, mPassword, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                loading.postValue(false);
                ToastUtils.showShortToast("密码修改成功");
                updateState.postValue(true);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
                loading.postValue(false);
            }
        });
    }
}
