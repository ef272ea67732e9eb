/*
 * Drives the work screen by chaining server calls and exposing the results as LiveData for the
 * layout. getProject loads the current project; on success it starts getProcess and the current
 * month's work report. getProcess in turn starts getTaskCount, so each step needs the id the step
 * before stores in projectId or processId. The common-app list and task info are written to shared
 * preferences and announced through boolean LiveData flags. Date, city and weather go out as
 * EventBus messages with code 5.
 */
package com.renvilia.shigongtong.ui.main.work;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.lib_core.util.DateUtils;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.eventbus.MessageWrap;
import com.renvilia.shigongtong.helper.LocationHelper;
import com.renvilia.shigongtong.model.AppItem;
import com.renvilia.shigongtong.model.AppVo;
import com.renvilia.shigongtong.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WorkViewModel extends BaseViewModel  {
    public MutableLiveData<String> projectname = new MutableLiveData<>();
    public MutableLiveData<String> process = new MutableLiveData<>();
    public MutableLiveData<Boolean> getCommonAppState = new MutableLiveData<>();
    public MutableLiveData<Boolean> getTaskState = new MutableLiveData<>();

    /**
     * The four work-report counters, shown as text; getWorkReport sets each to "0" when the report
     * comes back empty.
     */
    public MutableLiveData<String> submittedCount = new MutableLiveData<>();
    public MutableLiveData<String> scanedCount = new MutableLiveData<>();
    public MutableLiveData<String> commentCount = new MutableLiveData<>();
    public MutableLiveData<String> zanCount = new MutableLiveData<>();

    /**
     * Attendance figures for a month, filled by getSignReport in the same way as the report
     * counters.
     */
    public MutableLiveData<String> daysOfAttendance = new MutableLiveData<>();
    public MutableLiveData<String> daysOnDuty = new MutableLiveData<>();
    public MutableLiveData<String> absenceFromDuty = new MutableLiveData<>();
    public MutableLiveData<String> late = new MutableLiveData<>();
    public MutableLiveData<String> leaveEarly = new MutableLiveData<>();

    /**
     * Header values for the day: week and dateStr from the clock, city from the location fix, and
     * sky and tem from the weather response.
     */
    public MutableLiveData<String> week = new MutableLiveData<>();
    public MutableLiveData<String> dateStr = new MutableLiveData<>();
    public MutableLiveData<String> sky = new MutableLiveData<>();
    public MutableLiveData<String> tem = new MutableLiveData<>();
    public MutableLiveData<String> city = new MutableLiveData<>();

    /**
     * Payload for the EventBus message with code 5. getDayInfo builds it, the location callback
     * adds city to it, and getTem replaces it with a fresh object.
     */
    private JSONObject info;
    /**
     * Kept as a field so the location callback can stop the same helper after the first fix.
     */
    private LocationHelper mLocationHelper;

    public WorkViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Entry point of the project → process → task-count chain, plus the monthly work report.
     */
    public void getProject() {
        WorkModel.getCurrentPJInfo(new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                try {
                    // When the model sends "暂无" because no project exists, parsing it fails and
                    // the catch shows the no-project texts instead.
                    JSONObject jsonObject = JSONObject.parseObject(str);
                    projectname.setValue(jsonObject.getString("projectName"));
                    projectId = jsonObject.getString("projectId");

                }catch (Exception e){
                    projectname.setValue("暂无进行中的工程");
                    process.setValue("当前工序:暂无");

                    // Returning here skips the process and report requests, because there is no
                    // project id to send.
                    return;
                }
                getProcess(projectId);
                // The report is requested for the current month in yyyy-MM form, which is the
                // format getWorkReport forwards to the server.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                String currentDate = sdf.format(new Date());
                getWorkReport(projectId,currentDate);
            }

            @Override
            public void onFail(String error) {
            ToastUtils.showShortToast(error);

            }
        });
    }

    public void getProcess(String projectId) {
        WorkModel.getCurrentProcess(projectId, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                try {

                    JSONObject object = JSON.parseObject(str);
                    // processId is stored before getTaskCount runs because that call needs it. An
                    // empty or missing processName is shown as "暂无".
                    processId = object.getString("processId");
                    process.setValue("当前工序:" +(StringUtils.isEmpty(object.getString("processName"))?"暂无":object.getString("processName")));
                    getTaskCount(projectId,processId);
                }catch (Exception e){
                    // When no process matched, str is the placeholder, so the label reads
                    // "当前工序:暂无" and processId is cleared.
                    processId = "";
                    process.setValue("当前工序:" +str);
                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);

            }
        });
    }

    /**
     * Receives the unwrapped response from WorkModel.getTaskCount and saves its data under
     * "task_info" for whatever observes getTaskState.
     */
    public void getTaskCount(String projectId,String processId) {
        WorkModel.getTaskCount(projectId,processId, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                try {
                    // 先校验返回内容是合法的 JSON
                    JSON.parseObject(str);
                  BaseRepBean<JSONObject> repBean= JSON.parseObject(str,BaseRepBean.class);
                    if (repBean.getCode() == 0 && repBean.isSuccess()) {
                        SharedPreferencesUtils.put(App.getContext(),"task_info",repBean.getData().toJSONString());
                    }
                        // The flag is posted whenever the envelope parses, even when the code is
                        // nonzero. In that case "task_info" keeps the value it held before.
                        getTaskState.postValue(true);
                }catch (Exception e){

                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }


    public void getWorkReport(String projectId,String month) {
        WorkModel.getWorkReport(projectId,month, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
            try {
                JSONObject object = JSON.parseObject(str);
                // An empty or null report object sets every counter to "0". A missing key in a
                // non-empty object becomes the text "null", because null is concatenated with "".
                if (object != null && object.size() != 0) {
                    submittedCount.setValue(object.get("submittedCount") + "");
                    scanedCount.setValue(object.get("scanedCount") + "");
                    commentCount.setValue(object.get("commentCount") + "");
                    zanCount.setValue(object.get("zanCount") + "");

                } else {
                    submittedCount.setValue("0");
                    scanedCount.setValue("0");
                    commentCount.setValue("0");
                    zanCount.setValue("0");

                }
            }catch (Exception e){

            }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);

            }
        });
    }

    /**
     * Fills the attendance LiveData; like getWorkReport, it writes "0" for an empty object.
     */
    public void getSignReport(String month) {
        WorkModel.getSignReport(month, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                try {
                    JSONObject object = JSON.parseObject(str);
                    if (object != null && object.size() != 0) {
                        daysOfAttendance.setValue(object.get("daysOfAttendance") + "");
                        daysOnDuty.setValue(object.get("daysOnDuty") + "");
                        absenceFromDuty.setValue(object.get("absenceFromDuty") + "");
                        late.setValue(object.get("late") + "");
                        leaveEarly.setValue(object.get("leaveEarly") + "");
                    } else {
                        daysOfAttendance.setValue("0");
                        daysOnDuty.setValue("0");
                        absenceFromDuty.setValue("0");
                        late.setValue("0");
                        leaveEarly.setValue("0");
                    }
                }catch (Exception e){

                }

            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);

            }
        });
    }

    /**
     * Builds up to five common apps from the grouped list stored under "app_info" and writes them
     * to "app_common_use", then raises getCommonAppState.
     */
    public void getCommonApp() {
        String appClickJsonStr = SharedPreferencesUtils.getString(App.getContext(),"app_click_info");
        List<AppItem> mCommonAppList = new ArrayList<AppItem>();
        String appJsonStr = SharedPreferencesUtils.getString(App.getContext(),"app_info");
        List<AppVo> mAppVoList = JSONArray.parseArray(appJsonStr, AppVo.class);
        // With no click history, apps are taken group by group in stored order. A whole group is
        // added before the size check. For example, groups of 3 and 4 apps give 7 entries, which
        // are cut to the first 5.
        if(StringUtils.isEmpty(appClickJsonStr)){
            for (AppVo mAppVo : mAppVoList){
                for (AppItem appItem : mAppVo.getAppList()){
                    mCommonAppList.add(appItem);
                }
                if(mCommonAppList.size()==5){
                    break;
                }
                if(mCommonAppList.size()>5){
                    mCommonAppList = mCommonAppList.subList(0,5);
                    break;
                }
            }
        }else {
            // 将 JSON 字符串解析为 Map 对象
            Map<String, Integer> appClickInfoMap  = (Map<String, Integer>) JSON.parse(appClickJsonStr);
            // 将 Map 的 entrySet 转换为 List，并按照 values 降序排列
            List<Map.Entry<String, Integer>> sortedAppClickInfoList = new ArrayList<>(appClickInfoMap.entrySet());
            // Sorts click counts from high to low. For example, {"a":3,"b":7} orders b before a,
            // so b's app is added first.
            Collections.sort(sortedAppClickInfoList, new Comparator<Map.Entry<String, Integer>>() {
                @Override
                public int compare(Map.Entry<String, Integer> o1, Map.Entry<String, Integer> o2) {
                    return o2.getValue().compareTo(o1.getValue());
                }
            });
            // 只保留点击次数最多的前 5 个
            if(sortedAppClickInfoList.size()>5){
                // subList keeps only the first five, the most-clicked codes after the sort.
                sortedAppClickInfoList  = sortedAppClickInfoList.subList(0,5);
            }
            // For each kept code, every app across all groups with that appCode is added. The list
            // order follows click rank, and a code matching no app adds nothing.
            for (Map.Entry<String, Integer> s :sortedAppClickInfoList) {
                for (AppVo mAppVo : mAppVoList) {
                    for (AppItem appItem : mAppVo.getAppList()) {
                        if(s.getKey().equals(appItem.getAppCode())){
                            mCommonAppList.add(appItem);
                        }

                    }
                }

            }
        }
        // The list is round-tripped through JSON so the stored value is a plain JSON array string.
        JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(mCommonAppList));
        System.out.println("put常用" +jsonArray);
        SharedPreferencesUtils.put(App.getContext(), "app_common_use",jsonArray.toJSONString());
        getCommonAppState.postValue(true);

    }

    /**
     * Sets the date fields at once and then waits for a location fix before requesting weather.
     * The first message therefore carries sky and tem from any earlier weather result, or null.
     */
    public void getDayInfo() {
        week.setValue( DateUtils.getWeekByDate(DateUtils.getCurrentDate("yyyy-MM-dd"),"yyyy-MM-dd"));
        dateStr.setValue(DateUtils.getCurrentDate("MM月dd日"));

        info = new JSONObject();
        info.put("week",week.getValue());
        info.put("dateStr",dateStr.getValue());
        info.put("sky",sky.getValue());
        info.put("tem",tem.getValue());

            mLocationHelper = new LocationHelper();
            mLocationHelper.setBaiduLocationListener(new LocationHelper.BaiduLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // On the first fix, the city is added to info and sent, the weather request
                    // starts, and location updates stop.
                    city.setValue(bdLocation.getCity());
                    info.put("city",city.getValue());
                    EventBus.getDefault().post(MessageWrap.getInstance(info.toJSONString(), 5));
                    getTem(city.getValue());
                    mLocationHelper.stopLocation();
                }

                @Override
                public void onGetReverseGeoCodeResult(LatLng address, ReverseGeoCodeResult result) {
                    if(result!=null){
                        if(result.error == SearchResult.ERRORNO.NO_ERROR){
                        }
                    }
                }
            });
            mLocationHelper.startLocation();
    }


    public void getTem(String cityName) {
        // Every "市" is removed from the city name before the weather request, so "杭州市" is sent as
        // "杭州".
        WorkModel.getTem(cityName.replaceAll("市", ""), new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                try {
                    JSONObject cityInfo = JSON.parseObject(str);
                    // Only the first element of data is used. If data is missing, empty or not an
                    // array, the exception ends the callback and the sky and tem values stay
                    // unchanged.
                    JSONObject weather = cityInfo.getJSONArray("data").getJSONObject(0);
                    // info is replaced here, so this message carries only sky and tem, without
                    // week, dateStr or city.
                    info = new JSONObject();
                    sky.setValue(weather.getString("wea"));
                    // Displays tem2 then tem1 joined by a slash; tem2=18 and tem1=26 display as
                    // "18/26".
                    tem.setValue(weather.getString("tem2") + "/" + weather.getString("tem1"));
                    info.put("sky", weather.getString("wea"));
                    info.put("tem", weather.getString("tem2") + "/" + weather.getString("tem1"));
                    EventBus.getDefault().post(MessageWrap.getInstance(info.toJSONString(), 5));

                }catch (Exception e){

                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);

            }
        });
    }


    /**
     * The H5 base URL comes from resources. projectId is whatever getProject last stored, so these
     * links need getProject to have succeeded first.
     */
    public void clickProject() {
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/projectDetail?projectId="+projectId);
    }

    public void clickProcess() {
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/processList?projectId="+projectId);
    }

    public void clickProjectList() {
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/projectManage/projectList");
    }

    public void creatProject() {
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/createProject");
    }

    public void clickReport() {
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/projectReport");
    }

    public void clickMission() {
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/myMission");
    }

}
