/*
 * Backs the registration form: phone, password, code and the agreement flag are LiveData bound to
 * the layout. sendCode requests an SMS code, and regist validates the form and submits it through
 * RegistModel. Both requests raise the shared loading flag before calling out and lower it in
 * every callback, so the activity's loading indicator covers each request. registState carries the
 * outcome back to RegistActivity.
 */
package com.renvilia.shigongtong.ui.regist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.ui.forget.ForgetModel;
import com.renvilia.shigongtong.utils.ToastUtils;
import com.renvilia.shigongtong.utils.Utils;

public class RegistViewModel extends BaseViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();

    public MutableLiveData<String> password = new MutableLiveData<>();

    public MutableLiveData<String> code = new MutableLiveData<>();

    /**
     * Starts as false, so regist refuses to submit until the agreement control sets it true.
     */
    public MutableLiveData<Boolean> allow = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> registState = new MutableLiveData<>(false);

    public RegistViewModel(@NonNull Application application) {
        super(application);
    }

    public void sendCode() {
        String mPhone = phone.getValue();
        // The phone is recorded before the request starts, so it is already set whichever callback
        // follows.
        getMobilephone().setValue(mPhone);
        loading.postValue(true);
        ForgetModel.sendCode("0", mPhone, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                ToastUtils.showShortToast(str);
                // Stores the same string that was just shown in the toast into getSmscode().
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

    public void regist() {
        // The agreement is checked first, so an unaccepted agreement is reported even when the
        // fields are also invalid. After that, phone, password and code are checked in that order,
        // and the first failure shows its toast and stops.
        if (!allow.getValue()) {
            ToastUtils.showShortToast(R.string.allow_agreement_err);
            return;
        }
        String mPhone = phone.getValue();
        String mPassword = password.getValue();
        String mCode = code.getValue();
        if (!Utils.checkPhone(mPhone)) {
            ToastUtils.showShortToast(R.string.phone_err);
            return;
        }
        if (!Utils.checkPassword(mPassword)) {
            ToastUtils.showShortToast(R.string.pwd_err);
            return;
        }
        if (!Utils.checkCode(mCode)) {
            ToastUtils.showShortToast(R.string.code_err);
            return;
        }
        loading.postValue(true);
        RegistModel.mobileregister(mPhone, mPassword, mCode, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                loading.postValue(false);
                ToastUtils.showShortToast("注册成功");
                registState.postValue(true);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
                loading.postValue(false);
                // The activity's observer ignores false, so a failed attempt leaves the user on
                // the form, and a later success can still post true.
                registState.postValue(false);
            }
        });
    }

    public void readAgreement() {
        // The agreement page address is the configured h5_url with the "/#/userRead" route
        // appended.
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/userRead");
    }
}
