/*
 * Holds the settings screen's LiveData flags and sends the logout request through SettingModel.
 * confirmLogout only raises confirmState. logout() parses the server reply on the UI thread and
 * either sets logoutState to true or shows a failure toast. The activity observes both flags and
 * resets each to false after acting on it.
 */
package com.renvilia.shigongtong.ui.main.mine.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.renvilia.lib_core.util.HandlerUtil;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.utils.ToastUtils;

public class SettingViewModel extends BaseViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();
    /**
     * Starts as false so the first delivery to a new observer does nothing.
     */
    public MutableLiveData<Boolean> logoutState = new MutableLiveData<>(false);
    /**
     * Starts as false for the same reason, so the dialog opens only after confirmLogout.
     */
    public MutableLiveData<Boolean> confirmState = new MutableLiveData<>(false);



    public SettingViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * The logout button: asks the screen to confirm before logout() is sent.
     */
    public void confirmLogout()
    {
        confirmState.setValue(true);
    }

    public void logout()
    {
        SettingModel.logout(new BaseModelListener()
        {
            @Override
            public void onSuccess(String str)
            {
                // The listener's calling thread is not fixed here, so parsing and the toast are
                // moved onto the UI thread.
                HandlerUtil.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        BaseRepBean model = JSON.parseObject(str, BaseRepBean.class);
                        // Both checks must pass. A reply with code 0 but success false still shows
                        // the failure toast.
                        if (model.getCode() == 0 && model.isSuccess())
                        {
                            // Only true is ever posted here: the server has ended the session.
                            logoutState.postValue(true);
                        } else
                        {
                            ToastUtils.showShortToast("退出失败");
                        }
                    }
                });
            }

            @Override
            public void onFail(String error)
            {
                // A failed request shows the same toast as a rejected reply, and logoutState stays
                // false.
                HandlerUtil.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ToastUtils.showShortToast("退出失败");
                    }
                });
            }
        });

    }
}
