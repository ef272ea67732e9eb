/*
 * Fetches one page of announcements at a time through ApplicationModel.getAnnouncementInfo, 20
 * records per page. It exposes the result as two LiveData values: list holds the raw response
 * string, and getListState signals success or failure to AnnouncementListActivity, which parses
 * list when it sees true.
 */
package com.renvilia.shigongtong.ui.announcement;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.ui.main.application.ApplicationModel;
import com.renvilia.shigongtong.utils.ToastUtils;

public class AnnouncementListModel extends BaseViewModel {

    public MutableLiveData<Boolean> getListState = new MutableLiveData<>(false);
    public MutableLiveData<String> list = new MutableLiveData<>();

    /**
     * Records per page, sent with every request alongside the page number.
     */
    int size = 20;

    public AnnouncementListModel(Application application) {
        super(application);
    }

    public void getList(int current) {
        ApplicationModel.getAnnouncementInfo(current, size, new BaseModelListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    // setValue stores the string at once, while postValue delivers true later, so
                    // the observer reads the new list when it runs.
                    list.setValue(response);
                    getListState.postValue(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShortToast("应用数据解析错误");
                }
            }

            @Override
            public void onFail(String msg) {
                // Failures show a toast and post false, so the activity folds the pull-down
                // header or load-more footer away.
                ToastUtils.showShortToast(msg);
                getListState.postValue(false);
            }
        });
    }
}
