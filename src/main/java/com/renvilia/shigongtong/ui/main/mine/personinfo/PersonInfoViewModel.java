/*
 * Holds the profile as LiveData strings that setUserInfo loads from preferences. It also holds two
 * Boolean signals the activity observes: editState for edit mode and sexChoose for opening the
 * gender dialog. updateUserInfo only forwards its arguments and listener to HttpApi, so storing
 * the result back in preferences is up to the caller.
 */
package com.renvilia.shigongtong.ui.main.mine.personinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.http.HttpApi;

public class PersonInfoViewModel extends BaseViewModel {
    public MutableLiveData<String> avatar = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> roleName = new MutableLiveData<>();
    public MutableLiveData<String> gender = new MutableLiveData<>();
    public MutableLiveData<String> companyName = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> telephone = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    /**
     * Starts with no value, so the activity's observer does nothing until chooseSex posts true.
     */
    public MutableLiveData<Boolean> sexChoose = new MutableLiveData<>();

    /**
     * The initial false means the activity's first observation applies read-only mode.
     */
    public MutableLiveData<Boolean> editState = new MutableLiveData<>(false);

    public PersonInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * postValue delivers editState later on the main thread, while userName is set at once from
     * the "legalName" key, as in setUserInfo.
     */
    public void edit(boolean edit){
        editState.postValue(edit);
        userName.setValue(SharedPreferencesUtils.getString(App.getContext(), "legalName"));
    }

    /**
     * Uses setValue, so it must be called on the main thread. Keys map as read here, for example
     * role_name to roleName and company to companyName.
     */
    public void setUserInfo() {
        avatar.setValue(SharedPreferencesUtils.getString(App.getContext(), "avatar"));
        userName.setValue(SharedPreferencesUtils.getString(App.getContext(), "legalName"));
        roleName.setValue(SharedPreferencesUtils.getString(App.getContext(), "role_name"));
        gender.setValue(SharedPreferencesUtils.getString(App.getContext(), "gender"));
        phone.setValue(SharedPreferencesUtils.getString(App.getContext(), "phone"));
        telephone.setValue(SharedPreferencesUtils.getString(App.getContext(), "telephone"));
        email.setValue(SharedPreferencesUtils.getString(App.getContext(), "email"));
        companyName.setValue(SharedPreferencesUtils.getString(App.getContext(), "company"));
    }

    public void chooseSex() {
          // postValue lets this be called from any thread; the value stays true after the dialog
          // has opened.
          sexChoose.postValue(true);
    }

    public void updateUserInfo(String legalName, String gender, String telephone, String email, BaseModelListener listener) {
        HttpApi.updateUserInfo( legalName,  gender,  telephone,  email,  listener);
    }
}
