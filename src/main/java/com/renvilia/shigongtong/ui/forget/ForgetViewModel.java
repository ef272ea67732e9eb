/*
 * Backs the forget-password form with LiveData fields bound to the layout. sendCode asks for a
 * code with check "1", the login and password-reset kind, and reset validates phone, code and
 * password in that order before calling ForgetModel.forgetPwd. Each request shows loading until it
 * answers, and a successful reset posts true to resetState, which ForgetPwdActivity watches to
 * close.
 */
package com.renvilia.shigongtong.ui.forget;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.utils.ToastUtils;
import com.renvilia.shigongtong.utils.Utils;

/**
 * Forget-password form: phone, SMS code and the new password.
 */
public class ForgetViewModel extends BaseViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();

    public MutableLiveData<String> code = new MutableLiveData<>();

    public MutableLiveData<String> password = new MutableLiveData<>();

    public MutableLiveData<Boolean> resetState = new MutableLiveData<>(false);

    public ForgetViewModel(@NonNull Application application) {
        super(application);
    }

    public void sendCode() {
        String mPhone = phone.getValue();
        // Copies the phone into getMobilephone() before the request; on success the string the
        // listener received is stored in getSmscode().
        getMobilephone().setValue(mPhone);
        // No validation happens here; the activity enables the send button only for a phone that
        // passes checkPhone.
        loading.postValue(true);
        ForgetModel.sendCode("1", mPhone, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                ToastUtils.showShortToast(str);
                getSmscode().setValue(str);
                loading.postValue(false);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
                loading.postValue(false);
            }
        });
    }

    public void reset() {
        String mPhone = phone.getValue();
        String mCode = code.getValue();
        String mPassword = password.getValue();
        // Checks run phone, code, then password and stop at the first failure, so only one toast
        // shows; a bad phone together with a bad code reports only the phone.
        if (!Utils.checkPhone(mPhone)) {
            ToastUtils.showShortToast(R.string.phone_err);
            return;
        }
        if (!Utils.checkCode(mCode)) {
            ToastUtils.showShortToast(R.string.code_err);
            return;
        }
        if (!Utils.checkPassword(mPassword)) {
            ToastUtils.showShortToast(R.string.pwd_err);
            return;
        }
        loading.postValue(true);
        ForgetModel.forgetPwd(mPhone, mCode, mPassword, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                loading.postValue(false);
                ToastUtils.showShortToast("密码重置成功");
                resetState.postValue(true);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
                loading.postValue(false);
            }
        });
    }
}
