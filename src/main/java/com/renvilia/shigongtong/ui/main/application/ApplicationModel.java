/*
 * Wraps each HttpApi call in a static method that parses the raw reply into a BaseRepBean and
 * reports a plain string to a BaseModelListener. A reply counts as success only when code is 0 and
 * isSuccess is true. In that case the data section, or part of it, is passed on as JSON text;
 * otherwise the server message goes to onFail. Transport errors from onError are forwarded
 * unchanged to onFail, and no state is kept between calls.
 */
package com.renvilia.shigongtong.ui.main.application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;

public class ApplicationModel {

    public static void getCurrentPJInfo(BaseModelListener callBack) {
        HttpApi.getCurrentPJInfo(new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean<JSONObject> model = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    // Only the first entry of data.records is reported. An absent or empty records
                    // list yields the fixed "暂无" text instead of JSON, so callers must tell that
                    // text apart from an object.
                    JSONArray array = model.getData().getJSONArray("records");
                    if (array != null && array.size() != 0) {
                        JSONObject object = array.getJSONObject(0);
                        callBack.onSuccess(object.toJSONString());
                    } else {
                        callBack.onSuccess("暂无");
                    }
                } else {
                    callBack.onFail(model.getMsg());
                }
            }

            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);
            }
        });
    }

    public static void getCurrentProcess(final String projectId, BaseModelListener callBack) {
        HttpApi.getCurrentProcess(projectId, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean<JSONArray> model = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    // Searches the returned list for the entry whose projectId equals the
                    // requested one, ignoring case, and reports the first match; an empty list or
                    // no match gives "暂无". For example, asking for "P1" when the entries are "p2"
                    // and "p1" reports the "p1" entry.
                    if (model.getData() != null && model.getData().size() != 0) {
                        for (Object obj : model.getData()) {
                            if (((JSONObject) obj).getString("projectId").equalsIgnoreCase(projectId)) {
                                callBack.onSuccess(((JSONObject) obj).toJSONString());
                                return;
                            }
                        }
                        callBack.onSuccess("暂无");
                    } else {
                        callBack.onSuccess("暂无");
                    }
                } else {
                    callBack.onFail(model.getMsg());
                }
            }

            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);
            }
        });
    }

    public static void getAppInfo(BaseModelListener callBack) {
        HttpApi.getAppInfo(new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean<JSONArray> model = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    // The whole data array is passed on as JSON text, which the view model caches
                    // as the app menu.
                    callBack.onSuccess(model.getData().toJSONString());
                } else {
                    callBack.onFail(model.getMsg());
                }
            }

            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);
            }
        });
    }


    /**
     * current and size are forwarded unchanged as paging arguments, and the whole data object
     * comes back as JSON text.
     */
    public static void getAnnouncementInfo(int current, int size, BaseModelListener callBack) {
        HttpApi.getAnnouncementInfo(current, size, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean<JSONObject> model = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    callBack.onSuccess(model.getData().toJSONString());
                } else {
                    callBack.onFail(model.getMsg());
                }
            }

            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);
            }
        });
    }

    /**
     * Same shape as the announcement call, but without paging arguments.
     */
    public static void getAdvertInfo(BaseModelListener callBack) {
        HttpApi.getAdvertInfo(new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean<JSONObject> model = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    callBack.onSuccess(model.getData().toJSONString());
                } else {
                    callBack.onFail(model.getMsg());
                }
            }

            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);
            }
        });
    }

}
