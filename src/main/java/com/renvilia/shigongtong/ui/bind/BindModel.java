/*
 * Wraps the HTTP calls behind the bind screen and turns each JSON reply into a BaseModelListener
 * success or failure. sendCode passes the server message through. doBind parses a LoginInfoBean,
 * stores it through saveLogin, starts the IM token request and reports success without waiting for
 * that request. saveLogin is shared by the other login paths, and getRongToken connects
 * RongImManager with the token it receives.
 */
package com.renvilia.shigongtong.ui.bind;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renvilia.lib_core.cache.ClientDataCache;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.bean.LoginInfoBean;
import com.renvilia.shigongtong.groupchat.im.RongImManager;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;

public class BindModel {
    /**
     * check is passed unchanged to HttpApi.sendCode; BindViewModel sends "2". On success the
     * callback receives the server's msg, not the SMS code itself.
     */
    public static void sendCode(String check,String mobile, BaseModelListener callBack){
        HttpApi.sendCode(check, mobile, new AppHttpCallBack() {

            @Override
            public void onSucResult(Object json) {
                BaseRepBean model= JSON.parseObject(json.toString(), BaseRepBean.class);
                // A reply counts as success only when code is 0 and the success flag is set.
                // Failing either check reports the server msg through onFail.
                if(model.getCode()==0&&model.isSuccess()){
                    callBack.onSuccess(model.getMsg());
                }else{
                    callBack.onFail(model.getMsg());
                }
            }
            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);
            }
        });
    }

    public static void doBind(String mobile, String code,String smsCode, BaseModelListener callBack){
        HttpApi.wxBind(mobile, code, smsCode,new AppHttpCallBack() {

            @Override
        public void onSucResult(Object json) {
            // A reply without an access token (an error that passed as success, e.g. code 2) is no
            // login: its message is reported as the failure and nothing is stored.
            LoginInfoBean model= JSON.parseObject(json.toString(), LoginInfoBean.class);
            if (TextUtils.isEmpty(model.getAccess_token())) {
                callBack.onFail(JSON.parseObject(json.toString()).getString("msg"));
                return;
            }
            saveLogin(model);

            // The token request runs on its own, and onSuccess fires right after it starts. The IM
            // connection may therefore finish after the next screen has opened.
            BindModel.getRongToken();
            callBack.onSuccess("");
        }
        @Override
        public void onError(String strMsg) {
            callBack.onFail(strMsg);
        }
    });
    }

    /**
     * Stores a login (also for password, SMS-code and WeChat login).
     */
    public static void saveLogin(LoginInfoBean model){
        // The whole bean is kept under "login_info" in ClientDataCache. The fields below are also
        // saved one by one in shared preferences for code that reads single keys.
        ClientDataCache.addBusinessData("login_info", model);
        SharedPreferencesUtils.put(App.getContext(), "user_id", model.getUser_id());
        SharedPreferencesUtils.put(App.getContext(), "user_name", model.getUsername());
        SharedPreferencesUtils.put(App.getContext(), "dept_id", model.getDept_id());
        SharedPreferencesUtils.put(App.getContext(), "access_token", model.getAccess_token());
        SharedPreferencesUtils.put(App.getContext(), "refresh_token", model.getRefresh_token());
        SharedPreferencesUtils.put(App.getContext(), "refresh_token", model.getRefresh_token());
        // tenant_id is what BindActivity.next reads to choose the next screen, so it must be
        // saved before the callers' onSuccess.
        SharedPreferencesUtils.put(App.getContext(), "tenant_id", model.getTenant_id());
    }

    /**
     * Reads data.token from the reply and hands it to RongImManager.connect. onError does nothing,
     * so a failed request leaves the IM unconnected and reports nothing.
     */
    public static void getRongToken(){
        HttpApi.getRongToken(new AppHttpCallBack() {

            @Override
            public void onSucResult(Object json) {
                String token = JSON.parseObject(json.toString())
                        .getJSONObject("data")
                        .getString("token");

                //融云连接
                RongImManager.connect(App.getContext(), token);

            }
            @Override
            public void onError(String strMsg) {

            }
        });
    }
}
