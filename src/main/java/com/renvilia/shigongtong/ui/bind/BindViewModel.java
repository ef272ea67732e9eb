/*
 * Holds the bind form's LiveData fields, which the layout binds two-way through setVm. It runs the
 * send-code and bind requests through BindModel. Progress is reported through the inherited
 * loading value, and the outcome through bindState, which BindActivity observes. wxcode is filled
 * by the activity from the intent.
 */
package com.renvilia.shigongtong.ui.bind;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.utils.ToastUtils;
import com.renvilia.shigongtong.utils.Utils;

public class BindViewModel extends BaseViewModel {
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<String> wxcode = new MutableLiveData<>();
    /**
     * Starts false so an observer attaching before any request sees no success.
     */
    public MutableLiveData<Boolean> bindState = new MutableLiveData<>(false);

    public BindViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The phone is not validated here, because the activity keeps the send button disabled until
     * it passes. The phone is copied into the inherited mobile value, and the server reply's msg
     * into the smscode value.
     */
    public void sendCode(){
        String mPhone = phone.getValue();
        getMobilephone().setValue(mPhone);

        loading.postValue(true);
        BindModel.sendCode("2",mPhone, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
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

    /**
     * Phone and code are checked again before the request. The code is checked untrimmed here,
     * while the activity enables the button on the trimmed value.
     */
    public void next(){
        String mPhone = phone.getValue();
        String mCode = code.getValue();

        if(!Utils.checkPhone(mPhone)){
            ToastUtils.showShortToast(R.string.phone_err);
            return;
        }
        if(!Utils.checkCode(mCode)){
            ToastUtils.showShortToast(R.string.code_err);
            return;
        }


        // The order matches doBind(mobile, code, smsCode): the WeChat code goes second, the SMS
        // code third.
        BindModel.doBind(mPhone,wxcode.getValue(),mCode, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                bindState.postValue(true);
                loading.postValue(false);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
                bindState.postValue(false);
                loading.postValue(false);
            }
        });
    }
}
