/*
 * Wraps the HttpApi calls behind the work screen and unpacks the server envelope for each one. A
 * response counts as a success only when its code is 0 and its success flag is true; otherwise the
 * envelope's message goes to onFail. Transport errors arrive in onError and pass straight through
 * to onFail. Successful results reach the listener as JSON text or as the placeholder "暂无". The
 * task count and weather results are handed on unparsed, so the caller reads them itself.
 */
package com.renvilia.shigongtong.ui.main.work;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;

public class WorkModel {

    /**
     * Takes the first element of data.records as the current project. A missing or empty records
     * array is reported through onSuccess as "暂无", not through onFail, so a caller tells the two
     * cases apart by whether the text parses as JSON.
     */
    public static void getCurrentPJInfo(BaseModelListener callBack) {
        HttpApi.getCurrentPJInfo(new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean<JSONObject> repBean = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (repBean.getCode() == 0 && repBean.isSuccess()) {
                    JSONArray jsonArray = repBean.getData().getJSONArray("records");
                    if(jsonArray!=null && jsonArray.size()!=0){
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        callBack.onSuccess(jsonObject.toJSONString());
                    }else {
                        callBack.onSuccess("暂无");
                    }
                } else {
                    callBack.onFail(repBean.getMsg());
                }

            }

            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);
            }
        });
    }

    /**
     * Scans the returned array for the entry whose projectId matches the argument, ignoring case,
     * so "ab12" matches "AB12". The first match is sent as JSON; if nothing matches, or the array
     * is null or empty, "暂无" is sent instead.
     */
    public static void getCurrentProcess(String projectId, BaseModelListener callBack) {
        HttpApi.getCurrentProcess(projectId, new AppHttpCallBack() {
            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);
            }

            @Override
            public void onSucResult(Object json) {
                BaseRepBean<JSONArray> repBean = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (repBean.getCode() == 0 && repBean.isSuccess()) {
                    if(repBean.getData()!=null && repBean.getData().size()!=0 ){
                        for (Object obj : repBean.getData()) {
                            JSONObject object = (JSONObject) obj;
                            if (object.getString("projectId").equalsIgnoreCase(projectId)) {

                                callBack.onSuccess(((JSONObject) obj).toJSONString());
                                // Returning here stops the loop and keeps the placeholder call
                                // below from also reaching the listener.
                                return;
                            }
                        }
                        callBack.onSuccess("暂无");
                    }else {
                        callBack.onSuccess("暂无");
                    }
                } else {
                    callBack.onFail(repBean.getMsg());
                }
            }
        });
    }
    /**
     * The listener goes straight to HttpApi, so it receives the response text unwrapped, and
     * WorkViewModel.getTaskCount checks the envelope itself.
     */
    public static void getTaskCount(String projectId, String processId, BaseModelListener callBack) {
        HttpApi.getTaskCount(projectId,processId, callBack);
    }

    /**
     * Sends the month's report data object as JSON text. The month string is passed through
     * unchanged; getProject supplies it in yyyy-MM form.
     */
    public static void getWorkReport(String projectId,String month,BaseModelListener callBack) {
        HttpApi.getWorkReport(projectId,month, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean<JSONObject> repBean = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (repBean.getCode() == 0 && repBean.isSuccess()) {
                    if(repBean.getData()!=null ){
                        callBack.onSuccess(repBean.getData().toJSONString());
                    }
                } else {
                    callBack.onFail(repBean.getMsg());
                }
            }

            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);

            }
        });
    }

    /**
     * Works like getWorkReport but takes no project id, so the sign report is requested for the
     * month alone.
     */
    public static void getSignReport(String month,BaseModelListener callBack) {
        HttpApi.getSignReport(month, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean<JSONObject> repBean = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (repBean.getCode() == 0 && repBean.isSuccess()) {
                    if(repBean.getData()!=null ){
                        callBack.onSuccess(repBean.getData().toJSONString());
                    }
                } else {
                    callBack.onFail(repBean.getMsg());
                }
            }

            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);

            }
        });
    }


    /**
     * Passes the raw weather response text to the listener; getTem in WorkViewModel reads its data
     * array.
     */
    public static void getTem(String city, BaseModelListener callBack) {
        HttpApi.getTem(city,new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                callBack.onSuccess(json.toString());
            }

            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);
            }
        });
    }




}
