/*
 * Exposes three public LiveData fields: text for phone and code, and an editState flag that starts
 * at false; the constructor only passes the Application to the base class.
 */
package com.renvilia.shigongtong.ui.main.mine.helponline;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.base.BaseViewModel;

public class HelpOnlineViewModel extends BaseViewModel {
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    public MutableLiveData<Boolean> editState  = new MutableLiveData<>(false);

    public HelpOnlineViewModel(@NonNull Application application) {
        super(application);
    }
}
