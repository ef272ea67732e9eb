/*
 * Holds the create-company form fields, which start as empty strings and are bound through setVm.
 * It checks that both fields are non-empty before calling CreateModel. Progress is reported
 * through loading, and the result through createState, which CreateCompanyActivity observes.
 */
package com.renvilia.shigongtong.ui.company.create;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.utils.ToastUtils;

public class CreateViewModel extends BaseViewModel {
    public MutableLiveData<String> companyName = new MutableLiveData<>("");
    public MutableLiveData<String> nCompanyName = new MutableLiveData<>("");
    public MutableLiveData<Boolean> createState = new MutableLiveData<>(false);

    public CreateViewModel(@NonNull Application application) {
        super(application);
    }

    public void createCompany(){
        String mCompanyName = companyName.getValue();
        String mNCompanyName = nCompanyName.getValue();

        // TextUtils.isEmpty treats only null or "" as empty, so a name of spaces passes here. The
        // activity's trimmed check keeps the button disabled for it.
        if(TextUtils.isEmpty(mCompanyName)){
            ToastUtils.showShortToast(R.string.create_company_err);
            return;
        }

        if(TextUtils.isEmpty(mNCompanyName)){
            ToastUtils.showShortToast(R.string.create_company_err_name);
            return;
        }

        loading.postValue(true);
        // The legal name from nCompanyName is sent as the second argument.
        CreateModel.createCompany(mCompanyName, mNCompanyName, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                loading.postValue(false);
                ToastUtils.showShortToast("公司创建成功");
                // createState turns true only on this success path.
                createState.postValue(true);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
                loading.postValue(false);
                createState.postValue(false);
            }
        });
    }
}
