/*
 * Opens the user agreement page through gotoWeb from the base view model.
 */
package com.renvilia.shigongtong.ui.main.mine.about;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseViewModel;

public class AboutViewModel extends BaseViewModel {

    /**
     * phone, code and editState are not used by the about screen.
     */
    public MutableLiveData<String> phone=new MutableLiveData<>();
    public MutableLiveData<String> code=new MutableLiveData<>();
    public MutableLiveData<Boolean> editState=new MutableLiveData<>(false);

    public AboutViewModel(@NonNull Application application) {
        super(application);
    }

    public void readAgreement(){
        // Appends the "/#/userRead" route to the h5_url string resource, so a base of X becomes
        // X/#/userRead; a trailing slash in the resource would give two slashes.
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/userRead");
    }
}
