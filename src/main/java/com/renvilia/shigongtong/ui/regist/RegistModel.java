/*
 * Sends a mobile registration request and turns the JSON reply into a single success or failure
 * call on the listener.
 */
package com.renvilia.shigongtong.ui.regist;

import com.alibaba.fastjson.JSON;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;

public class RegistModel {
    public static void mobileregister(String mobile, String password, String smsCode, final BaseModelListener callBack) {
        HttpApi.mobileregister(mobile, password, smsCode, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean model = JSON.parseObject(json.toString(), BaseRepBean.class);
                // A reply counts as success only when code is 0 and the success flag is set; in
                // both cases the listener gets the server's msg, and transport errors pass their
                // own message to onFail.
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
        });
    }
}
