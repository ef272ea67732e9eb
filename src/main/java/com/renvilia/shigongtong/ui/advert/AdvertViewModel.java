/*
 * Runs the advert detail request and publishes its result to AdvertActivity through two LiveData
 * fields: detail holds the content, and getDetailState tells the page when to render it.
 */
package com.renvilia.shigongtong.ui.advert;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.utils.ToastUtils;

/**
 * ui层和model层的中间桥梁
 * 写业务逻辑的地方
 */
public class AdvertViewModel extends BaseViewModel {
    //广告 详情
    public MutableLiveData<Boolean> getDetailState = new MutableLiveData<>(false);
    //广告 详情内容
    public MutableLiveData<String> detail = new MutableLiveData<>();

    public AdvertViewModel(Application application) {
        super(application);
    }


    //广告 详情
    public void getDetail(String id) {
        AdvertModel.getDetail(id, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                // The activity's observer on getDetailState reads detail.getValue(), so detail
                // must hold the new content before the true flag is delivered. The flag is posted
                // for later delivery, while detail is set at once.
                loading.postValue(false);
                getDetailState.postValue(true);
                detail.setValue(str);
            }

            @Override
            public void onFail(String error) {
                // On failure the error text is shown as a toast and the flag goes to false, which
                // the activity ignores, so the page stays blank.
                ToastUtils.showShortToast(error);
                loading.postValue(false);
                getDetailState.postValue(false);
            }
        });
    }
}
