/*
 * Turns row clicks into navigation. Three rows set a LiveData flag to true for the activity to
 * observe, while online help opens a web page directly through gotoWeb.
 */
package com.renvilia.shigongtong.ui.main.mine.clientservice;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseViewModel;

/**
 * Client-service rows; each click sets a flag that the screen turns into the next page.
 */
public class ClientServiceViewModel extends BaseViewModel {

    public MutableLiveData<Boolean> jumpFaq = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> jumpWx = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> callPhone = new MutableLiveData<>(false);

    public ClientServiceViewModel(@NonNull Application application) {
        super(application);
    }

    public void clickFaq() {
        jumpFaq.postValue(true);
    }

    /**
     * 在线帮助页面
     */
    public void clickOnlineHelp() {
        // The address is the h5_url string resource followed by the /#/onlineHelp route.
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/onlineHelp");
    }

    public void clickWx() {
        jumpWx.postValue(true);
    }

    public void clickPhone() {
        callPhone.postValue(true);
    }
}
