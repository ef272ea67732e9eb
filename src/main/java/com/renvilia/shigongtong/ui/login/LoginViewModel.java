/*
 * Holds the login form and checks it before handing off to LoginModel. In SMS mode the account
 * must pass checkPhone and the password field checkCode; otherwise both only need to be non-empty.
 * The one password field carries either the password or the SMS code. loading is raised only after
 * the checks pass and is lowered in both listener branches. Success sets loginState for the screen
 * to observe.
 */
package com.renvilia.shigongtong.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.ui.forget.ForgetModel;
import com.renvilia.shigongtong.utils.ToastUtils;
import com.renvilia.shigongtong.utils.Utils;

/**
 * Login form: account and password, or phone and SMS code when smsMode is true.
 */
public class LoginViewModel extends BaseViewModel {

    public MutableLiveData<String> account = new MutableLiveData<>();

    public MutableLiveData<String> password = new MutableLiveData<>();

    public MutableLiveData<Boolean> smsMode = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> loginState = new MutableLiveData<>(false);

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 切换密码登录 / 验证码登录
     */
    public void sms_login() {
        // smsMode starts as false, so the first call switches to code login. Clearing password
        // stops a typed password from being sent as a code, or a code as a password.
        smsMode.setValue(!smsMode.getValue());
        password.setValue("");
    }

    public void sendCode() {
        String mPhone = account.getValue();
        if (!Utils.checkPhone(mPhone)) {
            ToastUtils.showShortToast(R.string.phone_err);
            return;
        }
        // The phone is recorded before the request, so it stays set even if sending the code
        // fails.
        getMobilephone().setValue(mPhone);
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

    public void login() {
        String mAccount = account.getValue();
        String mPassword = password.getValue();
        BaseModelListener listener = new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                loading.postValue(false);
                // loginState only ever moves to true here; a failure leaves it unchanged and only
                // shows the message.
                loginState.postValue(true);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
                loading.postValue(false);
            }
        };
        // The checks return before loading is raised, so a rejected form never shows loading. For
        // example, code "12345" fails checkCode, which needs six digits, and only a toast appears.
        if (smsMode.getValue()) {
            if (!Utils.checkPhone(mAccount)) {
                ToastUtils.showShortToast(R.string.phone_err);
                return;
            }
            if (!Utils.checkCode(mPassword)) {
                ToastUtils.showShortToast(R.string.code_err);
                return;
            }
            loading.postValue(true);
            LoginModel.smsLogin(mAccount, mPassword, listener);
        } else {
            // Password mode checks only for presence, not for checkPassword's format rules.
            if (mAccount == null || mAccount.isEmpty() || mPassword == null || mPassword.isEmpty()) {
                ToastUtils.showShortToast("请输入账号和密码");
                return;
            }
            loading.postValue(true);
            LoginModel.login(mAccount, mPassword, listener);
        }
    }
}
