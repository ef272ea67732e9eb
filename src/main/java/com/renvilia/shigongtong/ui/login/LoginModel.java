/*
 * Runs both login requests through one shared reply handler. On success it saves the parsed login
 * info, starts the chat-token request, then fetches the user profile. The caller's listener hears
 * success only after that profile request ends, whether it succeeds or fails. A failed login
 * request goes straight to onFail with the server message. Profile fields are copied into
 * SharedPreferences under fixed keys, with the gender code turned into display text by genderText.
 */
package com.renvilia.shigongtong.ui.login;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.bean.LoginInfoBean;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;
import com.renvilia.shigongtong.ui.bind.BindModel;

/**
 * Password and SMS-code login; a successful login is stored by BindModel.saveLogin, together
 * with the user's profile.
 */
public class LoginModel {

    public static void login(String account, String password, BaseModelListener callBack) {
        HttpApi.login(account, password, loginCallBack(callBack));
    }

    public static void smsLogin(String mobile, String code, BaseModelListener callBack) {
        HttpApi.smsLogin(mobile, code, loginCallBack(callBack));
    }

    /**
     * Builds the handler shared by both login paths. callBack is answered either from onError here
     * or, after a successful login, from getUserInfo.
     */
    private static AppHttpCallBack loginCallBack(final BaseModelListener callBack) {
        return new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                // The login info is stored first, so the chat-token and profile requests that
                // follow start only after it has been saved.
                BindModel.saveLogin(JSON.parseObject(json.toString(), LoginInfoBean.class));

                //融云连接
                BindModel.getRongToken();
                // The caller is not told of success here. Waiting for the profile request means
                // the profile keys are written before success is reported, unless that request
                // fails.
                getUserInfo(callBack);
            }

            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);
            }
        };
    }

    /**
     * 个人信息: 个人信息页和我的页读取这些值
     */
    private static void getUserInfo(final BaseModelListener callBack) {
        HttpApi.getUserInfo(new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                // A reply without a data object skips every write but still reports success, which
                // leaves any values stored earlier in place.
                JSONObject data = JSON.parseObject(json.toString()).getJSONObject("data");
                if (data != null) {
                    SharedPreferencesUtils.put(App.getContext(), "avatar", data.getString("avatar"));
                    SharedPreferencesUtils.put(App.getContext(), "legalName", data.getString("legalName"));
                    SharedPreferencesUtils.put(App.getContext(), "role_name", data.getString("role_name"));
                    // Stored as display text rather than the raw code: for example "2" is saved as
                    // 女, and null or "0" as 未知.
                    SharedPreferencesUtils.put(App.getContext(), "gender", genderText(data.getString("gender")));
                    SharedPreferencesUtils.put(App.getContext(), "phone", data.getString("phone"));
                    SharedPreferencesUtils.put(App.getContext(), "telephone", data.getString("telephone"));
                    SharedPreferencesUtils.put(App.getContext(), "email", data.getString("email"));
                }
                callBack.onSuccess("");
            }

            @Override
            public void onError(String strMsg) {
                // the login itself succeeded; the profile is read again at the next login
                callBack.onSuccess("");
            }
        });
    }

    /**
     * 性别: "1" 男, "2" 女, 其他 未知 (as the person info screen shows it)
     */
    public static String genderText(String gender) {
        // equals is called on the literal, so a null gender falls through to 未知 without an
        // exception.
        if ("1".equals(gender)) {
            return "男";
        } else if ("2".equals(gender)) {
            return "女";
        }
        return "未知";
    }
}
