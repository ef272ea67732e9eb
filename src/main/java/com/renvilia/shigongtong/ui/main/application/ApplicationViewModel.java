/*
 * Holds the state behind the application tab: project and process labels, the ids used to build
 * web links, and three boolean flags that tell the fragment when app, announcement and advert data
 * are ready. getProject chains into getProcess, which sets processId and the process label. The
 * other loaders store their payloads in shared preferences under "app_info", "announce_info" and
 * "ad_info" and then post true. The click methods open pages under the h5_url string resource,
 * passing the current projectId and processId where a page needs them.
 */
package com.renvilia.shigongtong.ui.main.application;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.utils.ToastUtils;

public class ApplicationViewModel extends BaseViewModel {
    public MutableLiveData<String> projectname = new MutableLiveData<>();
    public MutableLiveData<String> process = new MutableLiveData<>();
    public MutableLiveData<String> type_name = new MutableLiveData<>();
    /**
     * These flags are only ever set to true here; observers treat true as a signal to read the
     * cached payload.
     */
    public MutableLiveData<Boolean> getAppState = new MutableLiveData<>();
    public MutableLiveData<Boolean> getAnnouncementState = new MutableLiveData<>();
    public MutableLiveData<Boolean> getAdvertState = new MutableLiveData<>();

    public ApplicationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取当前项目信息
     */
    public void getProject() {
        ApplicationModel.getCurrentPJInfo(new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                try {
                    // A reply that is not an object, such as the model's placeholder text, ends in
                    // the catch, which shows the no-project labels and skips the process fetch.
                    JSONObject jsonObject = JSONObject.parseObject(str);
                    projectname.setValue(jsonObject.getString("projectName"));
                    projectId = jsonObject.getString("projectId");
                } catch (Exception ex) {
                    projectname.setValue("暂无进行中的工程");
                    process.setValue("当前工序:" + "暂无");
                    return;
                }
                // Reached only when parsing succeeded, with projectId just taken from the reply.
                getProcess(projectId);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }

    /**
     * 获取当前工序
     */
    public void getProcess(String projectId) {
        ApplicationModel.getCurrentProcess(projectId, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                try {
                    // For a matching process, the label shows its name, or the placeholder when
                    // the name is empty. Any failure, including the model's placeholder reply,
                    // clears processId and shows the reply text after the prefix.
                    JSONObject processObject = JSON.parseObject(str);
                    processId = processObject.getString("processId");
                    process.setValue("当前工序:" + (StringUtils.isEmpty(processObject.getString("processName")) ? "暂无" : processObject.getString("processName")));
                } catch (Exception ex) {
                    processId = "";
                    process.setValue("当前工序:" + str);
                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }

    /**
     * 获取应用信息
     */
    public void getApp() {
        ApplicationModel.getAppInfo(new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                try {
                    SharedPreferencesUtils.put(App.getContext(), "app_info", str);
                    // postValue rather than setValue, so the flag can be raised from whatever
                    // thread the callback runs on; observers receive it later on the main thread.
                    getAppState.postValue(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ToastUtils.showShortToast("应用数据解析错误");
                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }


    public void getAnnouncementInfo() {
        // Requests page 1 with 5 entries per page.
        ApplicationModel.getAnnouncementInfo(1, 5, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                try {
                    SharedPreferencesUtils.put(App.getContext(), "announce_info", str);
                    getAnnouncementState.postValue(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ToastUtils.showShortToast("应用数据解析错误");
                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }

    public void getAdvertInfo() {
        ApplicationModel.getAdvertInfo(new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                try {
                    SharedPreferencesUtils.put(App.getContext(), "ad_info", str);
                    getAdvertState.postValue(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ToastUtils.showShortToast("应用数据解析错误");
                }
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showShortToast(error);
            }
        });
    }

    /**
     * 当前项目
     */
    public void clickProject() {
        // Links read projectId at click time, so they use the latest value set by getProject or by
        // the fragment's type 1 event.
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/projectDetail?projectId=" + projectId);
    }

    /**
     * 查看当前工序动态
     */
    public void clickProcess() {
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/processList?projectId=" + projectId);
    }

    /**
     * 项目列表
     */
    public void clickProjectList() {
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/projectManage/projectList");
    }

    /**
     * 创建项目
     */
    public void creatProject() {
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/createProject");
    }

    /**
     * 施工做法
     */
    public void clickConstructionPractice() {
        // Both ids are appended as they are; after a failed process lookup, processId is an empty
        // string.
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/constructionMethod?projectId=" + projectId + "&processId=" + processId);
    }

    /**
     * 安全风险
     */
    public void clickSafetyRisk() {
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/risk?projectId=" + projectId + "&processId=" + processId);
    }

    /**
     * 即时管控
     */
    public void clickTimeManagement_Quality() {
        // Both time-management links open the same page and differ only in targetType.
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/timeManagementList?targetType=quality");
    }

    public void clickTimeManagement_Risk() {
        gotoWeb(App.getContext().getString(R.string.h5_url) + "/#/timeManagementList?targetType=risk");
    }
}
