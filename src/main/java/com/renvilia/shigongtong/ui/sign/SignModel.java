/*
 * Wraps the two check-in HTTP calls, loading records for a date and submitting a check-in, and
 * turns each JSON reply into one call on a BaseModelListener. Both use the same rule: code 0 with
 * the success flag set passes the reply's data, as a string, to onSuccess. Anything else passes
 * msg to onFail, and transport errors pass their message to onFail.
 */
package com.renvilia.shigongtong.ui.sign;

import com.alibaba.fastjson.JSON;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;

public class SignModel {
    public static void getClockList(String createDate, final BaseModelListener callBack) {
        HttpApi.getClockList(createDate, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean model = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    // The data field is passed on in its toString() form, and the caller does the
                    // parsing.
                    callBack.onSuccess(model.getData().toString());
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

    public static void signInClock(double latitude, double longitude, String address, String attendanceCheckMode, final BaseModelListener callBack) {
        HttpApi.signInClock(latitude, longitude, address, attendanceCheckMode, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean model = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    // The listener receives the reply's data rather than msg, unlike the
                    // registration request.
                    callBack.onSuccess(model.getData().toString());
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
