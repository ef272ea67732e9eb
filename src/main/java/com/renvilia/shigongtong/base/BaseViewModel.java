/*
 * Base view model holding refresh and loading LiveData plus project and process ids. It also
 * exposes phone-number and SMS-code LiveData that are static, so every instance shares them. A
 * menu click fills the ids into a URL template, adds the h5 base URL string resource in front and
 * opens WebViewActivity.
 */
package com.renvilia.shigongtong.base;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.helper.MenuClickImp;
import com.renvilia.shigongtong.ui.h5.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class BaseViewModel extends AndroidViewModel implements MenuClickImp {
    protected MutableLiveData<Boolean> refresh = new MutableLiveData<>();
    protected MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public String projectId = "";
    public String processId = "";

    //共享的手机号码
    private static MutableLiveData<String> mobilephone;
    /**
     * Created on the first call and kept in a static field, so every view model reads and writes
     * the same phone value.
     */
    public MutableLiveData<String> getMobilephone() {
        if (mobilephone == null) {
            mobilephone = new MutableLiveData<>();
        }
        return mobilephone;
    }

    //共享的验证码
    private static MutableLiveData<String> smscode;
    /**
     * Shared the same way as the phone number: one static LiveData across all instances.
     */
    public MutableLiveData<String> getSmscode() {
        if (smscode == null) {
            smscode = new MutableLiveData<>();
        }
        return smscode;
    }


    /**
     * 绑定另外一个loading请求
     *
     * @param otherState
     */
    public void attachLoading(MutableLiveData<Boolean> otherState) {
        // observeForever ties the forwarding to no lifecycle, so every later loading value is
        // posted to otherState until the observer is removed.
        loading.observeForever(otherState::postValue);
    }

    public void gotoWeb(String pageurl) {
        Intent intent = new Intent(App.getContext(), WebViewActivity.class);
        intent.putExtra("pageurl", pageurl);
        // The start comes from the application context, not from an Activity, so Android requires
        // NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);
    }

    @Override
    public void onAppMenuClick(String pageurl) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("projectId", projectId);
        paramMap.put("processId", processId);
        // The ids are substituted before the base URL is added, so only the page part is
        // rewritten.
        pageurl = replaceParam(pageurl, paramMap);
        gotoWeb(App.getContext().getString(R.string.h5_url) + pageurl);
    }

    /**
     * For each key, replaces key={key} with key=value, then replaces every #key with the bare
     * value. Example: projectId 12 turns a?projectId={projectId}&b=#projectId into
     * a?projectId=12&b=12. Each value is cast to String, and keys whose patterns are absent leave
     * the template unchanged.
     */
    public String replaceParam(String urlTemp, Map<String, Object> paramMap) {
        for (String key : paramMap.keySet()) {
            String value = (String) paramMap.get(key);
            String check = key + "={" + key + "}";
            String fill = key + "=" + value;
            boolean isExist = urlTemp.contains(check);
            if (isExist) {
                urlTemp = urlTemp.replace(check, fill);
            }
            //换第二种格式，将名字在前面查找，有，换值
            String hashCheck = "#" + key;
            isExist = urlTemp.contains(hashCheck);
            if (isExist) {
                urlTemp = urlTemp.replace(hashCheck, value);
            }
        }
        return urlTemp;
    }

}
