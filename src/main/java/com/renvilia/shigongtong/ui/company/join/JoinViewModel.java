/*
 * Holds the join-company form as LiveData bound to the layout and runs the join when the layout
 * calls joinCompany. Both fields must be non-empty; the code is trimmed before sending, the name
 * is not. Loading is shown for the request, and joinState turns true on success, which
 * JoinCompanyActivity watches to move on.
 */
package com.renvilia.shigongtong.ui.company.join;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.utils.ToastUtils;

/**
 * Join-company form: the invite code and the user's name in the company.
 */
public class JoinViewModel extends BaseViewModel {
    /**
     * Start as empty strings rather than null, so the emptiness checks below see a value before
     * the user types.
     */
    public MutableLiveData<String> code = new MutableLiveData<>("");
    public MutableLiveData<String> name = new MutableLiveData<>("");
    public MutableLiveData<Boolean> joinState = new MutableLiveData<>(false);

    public JoinViewModel(@NonNull Application application) {
        super(application);
    }

    public void joinCompany() {
        String mCode = code.getValue();
        String mName = name.getValue();

        // The code is checked first, so a form with both fields empty reports only the missing
        // code.
        if (TextUtils.isEmpty(mCode)) {
            ToastUtils.showShortToast(R.string.join_company_err);
            return;
        }

        if (TextUtils.isEmpty(mName)) {
            ToastUtils.showShortToast(R.string.create_company_err_name);
            return;
        }

        loading.postValue(true);
        JoinModel.joinCompany(mCode.trim(), mName, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                loading.postValue(false);
                ToastUtils.showShortToast("加入公司成功");
                joinState.postValue(true);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
                loading.postValue(false);
                // Set back to false after a failure so the activity's observer gets no true and
                // the form stays open.
                joinState.postValue(false);
            }
        });
    }
}
