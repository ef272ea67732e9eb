/*
 * Sends feedback text and turns the server reply into the listener's result. A reply counts as
 * success only when its code is 0 and its success flag is set, and in both cases the server's
 * message is passed on. Transport errors pass their message to onFail.
 */
package com.renvilia.shigongtong.ui.main.mine.feedback;

import com.alibaba.fastjson.JSON;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;

public class FeedBackModel {
    public static void feedback(String content, BaseModelListener callBack) {
        HttpApi.feedback(content, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                BaseRepBean model = JSON.parseObject(json.toString(), BaseRepBean.class);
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
