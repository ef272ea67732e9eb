/*
 * Holds the bind form's phone, code and password as LiveData bound to the layout, and validates
 * them when binding is requested. Checks run phone, then code, then password; the first failure
 * shows its error toast and stops. Only when all three pass is the success toast shown and true
 * posted to bindState for the activity to act on.
 */
package com.renvilia.shigongtong.ui.phone;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.utils.ToastUtils;
import com.renvilia.shigongtong.utils.Utils;

public class BindPhoneViewModel extends BaseViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();

    public MutableLiveData<String> code = new MutableLiveData<>();

    public MutableLiveData<String> password = new MutableLiveData<>();

    /**
     * Seeded with false so observers receive a non-null value before any bind attempt.
     */
    public MutableLiveData<Boolean> bindState = new MutableLiveData<>(false);

    public BindPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    public void bindPhone() {
        String mPhone = phone.getValue();
        String mCode = code.getValue();
        String mPassword = password.getValue();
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

        ToastUtils.showShortToast("绑定成功");
        bindState.postValue(true);
    }
}
