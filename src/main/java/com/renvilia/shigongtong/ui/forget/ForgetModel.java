/*
 * Wraps the SMS-code and password endpoints for the registration, login and password screens.
 * sendCode is handed to BindModel unchanged, while forgetPwd and updatePwd share msgCallBack,
 * which parses the server envelope and passes on only its message. Anything other than a full
 * success, or a network failure, goes to onFail with the server or network message.
 */
package com.renvilia.shigongtong.ui.forget;

import com.alibaba.fastjson.JSON;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;
import com.renvilia.shigongtong.ui.bind.BindModel;

/**
 * SMS code and password requests shared by registration, login and the password screens; the
 * listener gets the server message.
 */
public class ForgetModel {

    /**
     * check: "0" 注册, "1" 登录/找回密码, "2" 微信绑定
     */
    public static void sendCode(String check, String mobile, BaseModelListener callBack) {
        BindModel.sendCode(check, mobile, callBack);
    }

    public static void forgetPwd(String mobile, String code, String password, BaseModelListener callBack) {
        HttpApi.forgetPwd(mobile, code, password, msgCallBack(callBack));
    }

    public static void updatePwd(String oldPassword, String newPassword, BaseModelListener callBack) {
        HttpApi.updatePwd(oldPassword, newPassword, msgCallBack(callBack));
    }

    private static AppHttpCallBack msgCallBack(final BaseModelListener callBack) {
        return new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean model = JSON.parseObject(json.toString(), BaseRepBean.class);
                // Both tests must hold: a response with code 0 but the success flag false still
                // goes to onFail.
                if (model.getCode() == 0 && model.isSuccess()) {
                    callBack.onSuccess(model.getMsg());
                } else {
                    callBack.onFail(model.getMsg());
                }
            }

            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);
            }
        };
    }
}
