/*
 * Holds the profile screen's state as LiveData: tenant and user text fields, plus Boolean flags
 * that each click method sets to true for MineFragment to act on. getTenantInfo reads the stored
 * tenant id and asks MineModel for the tenant. On success it fills companyName and tenantCode,
 * copies the user and role names from shared preferences, and caches the company name under
 * "company". On failure it shows the error in a short toast.
 */
package com.renvilia.shigongtong.ui.main.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.bean.TenantInfoBean;
import com.renvilia.shigongtong.utils.ToastUtils;

public class MineViewModel extends BaseViewModel {

    public MutableLiveData<String> companyName=new MutableLiveData<>();
    public MutableLiveData<String> tenantCode=new MutableLiveData<>();
    public MutableLiveData<String> userName=new MutableLiveData<>();
    public MutableLiveData<String> roleName=new MutableLiveData<>();
    /**
     * Flags start false, so observers that fire on registration do nothing; the click methods only
     * ever set them to true.
     */
    public MutableLiveData<Boolean> showDialog=new MutableLiveData<>(false);
    public MutableLiveData<Boolean> jumpPersonInfo=new MutableLiveData<>(false);
    public MutableLiveData<Boolean> jumpHelpOnline=new MutableLiveData<>(false);
    public MutableLiveData<Boolean> shareSgt=new MutableLiveData<>(false);
    public MutableLiveData<Boolean> jumpSetting=new MutableLiveData<>(false);
    public MutableLiveData<Boolean> jumpFeedBack=new MutableLiveData<>(false);

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    public void clickhead(){
        // postValue may be called from any thread; the value reaches observers later, on the main
        // thread.
        jumpPersonInfo.postValue(true);
    }

    public void clickhelp(){
        jumpHelpOnline.postValue(true);
    }
    public void clickShare(){
        shareSgt.postValue(true);
    }
    public void clicksetting(){
        jumpSetting.postValue(true);
    }
    public void clickfeedback(){
        jumpFeedBack.postValue(true);
    }

    public void clickqr(){
        showDialog.postValue(true);
    }

    public void getTenantInfo(){
        String tenant_id=SharedPreferencesUtils.getString(App.getContext(),"tenant_id");
        MineModel.getTenantInfo(tenant_id, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                TenantInfoBean bean= JSON.parseObject(str,TenantInfoBean.class);
                // setValue, unlike the postValue calls above, updates at once and must run on the
                // main thread.
                companyName.setValue(bean.getName());
                tenantCode.setValue(bean.getCode());
                userName.setValue(SharedPreferencesUtils.getString(App.getContext(),"user_name"));
                roleName.setValue(SharedPreferencesUtils.getString(App.getContext(),"role_name"));
                SharedPreferencesUtils.put(App.getContext(),"company",bean.getName());
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }
}
