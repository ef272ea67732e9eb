package com.renvilia.shigongtong.ui.sign;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.utils.ToastUtils;

/**
 * Holds the six attendance counts of a sign report as strings and signals with getSignState once
 * they are all set for a response. A failed request or an unparsable body only shows a toast, so
 * the counts and getSignState keep their earlier values.
 */
public class StatisticsViewModel extends BaseViewModel {
    public MutableLiveData<String> daysOfAttendance = new MutableLiveData<>();
    public MutableLiveData<String> daysOnDuty = new MutableLiveData<>();
    public MutableLiveData<String> absenceFromDuty = new MutableLiveData<>();
    public MutableLiveData<String> late = new MutableLiveData<>();
    public MutableLiveData<String> leaveEarly = new MutableLiveData<>();
    public MutableLiveData<String> missingPunch = new MutableLiveData<>();

    /**
     * Starts with no value; it only ever receives true, after the six counts are set.
     */
    public MutableLiveData<Boolean> getSignState = new MutableLiveData<>();


    public StatisticsViewModel(Application application) {
        super(application);
    }

    /**
     * An empty or null object sets every count to "0"; a missing key counts as 0.
     */
    public void getSignReportByDay(String startDate, String endDate){

        StatisticsModel.getSignReportByDay(startDate,endDate, new BaseModelListener() {
            @Override
            public void onSuccess(String data) {
                try{
                    JSONObject jsonObject = JSON.parseObject(data);

                    if(jsonObject == null || jsonObject.size() == 0){
                        // setValue must run on the main thread, so this relies on the success
                        // callback being delivered there.
                        daysOfAttendance.setValue("0");
                        daysOnDuty.setValue("0");
                        absenceFromDuty.setValue("0");
                        late.setValue("0");
                        leaveEarly.setValue("0");
                        missingPunch.setValue("0");
                    }else {
                        daysOfAttendance.setValue(jsonObject.getIntValue("daysOfAttendance")+"");
                        daysOnDuty.setValue(jsonObject.getIntValue("daysOnDuty")+"");
                        absenceFromDuty.setValue(jsonObject.getIntValue("absenceFromDuty")+"");
                        late.setValue(jsonObject.getIntValue("late")+"");
                        leaveEarly.setValue(jsonObject.getIntValue("leaveEarly")+"");
                        missingPunch.setValue(jsonObject.getIntValue("missingPunch")+"");
                    }
                    // Posted after the counts so observers that read the counts see the current
                    // response.
                    getSignState.postValue(true);

                }catch (Exception e){
                    // Counts already set before the failure stay as they are, and getSignState is
                    // not posted.
                    ToastUtils.showShortToast("数据解析失败");
                }
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showShortToast(msg);
            }
        });
    }

}
