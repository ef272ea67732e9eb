/*
 * Wraps AnnouncementModel.saveScan for the detail screen and turns its callback into LiveData.
 * Either outcome posts false to loading, and getDetailState gets true on success or false on
 * failure, with the failure message shown as a toast.
 */
package com.renvilia.shigongtong.ui.announcement;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.utils.ToastUtils;

public class AnnouncementDetailModel extends BaseViewModel {

    public MutableLiveData<Boolean> getDetailState = new MutableLiveData<>(false);
    public MutableLiveData<String> detail = new MutableLiveData<>();

    public AnnouncementDetailModel(Application application) {
        super(application);
    }


    public void saveScan(String id) {
        AnnouncementModel.saveScan(id, new BaseModelListener() {
            @Override
            public void onSuccess(String response) {
                // postValue may be called from any thread, so it does not matter which thread runs
                // this callback.
                loading.postValue(false);
                getDetailState.postValue(true);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showShortToast(msg);
                loading.postValue(false);
                getDetailState.postValue(false);
            }
        });
    }
}
