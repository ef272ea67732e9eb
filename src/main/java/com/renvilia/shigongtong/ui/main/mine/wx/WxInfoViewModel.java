/*
 * copyWxAcc() posts true to the flag of the same name, and the screen's observer copies the text
 * and sets the flag back to false.
 */
package com.renvilia.shigongtong.ui.main.mine.wx;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.base.BaseViewModel;

public class WxInfoViewModel extends BaseViewModel {

    public WxInfoViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> copyWxAcc =  new MutableLiveData<>(false);

    public void copyWxAcc(){
        copyWxAcc.postValue(true);
    }
}
