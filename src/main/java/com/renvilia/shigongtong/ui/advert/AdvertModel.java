/*
 * Fetches one advert's detail through HttpApi and reduces the JSON reply either to a content
 * string or to an error message for the BaseModelListener.
 */
package com.renvilia.shigongtong.ui.advert;

import com.alibaba.fastjson.JSON;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;

/**
 * 广告 详情数据
 */
public class AdvertModel {
    /**
     * 广告 详情数据
     */
    public static void getDetail(String id, BaseModelListener callBack) {
        HttpApi.getDetail(id, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object json) {
                //解析返回的json
                BaseRepBean model = JSON.parseObject(json.toString(), BaseRepBean.class);
                // A reply counts as success only when code is 0 and the success flag is set. Then
                // data is passed on in its toString form; otherwise the server's msg goes to
                // onFail.
                if (model.getCode() == 0 && model.isSuccess()) {
                    callBack.onSuccess(model.getData().toString());
                } else {
                    //错误信息
                    callBack.onFail(model.getMsg());
                }
            }

            @Override
            public void onError(String strMsg) {
                // Transport errors reach the same onFail, so the caller has a single failure path.
                callBack.onFail(strMsg);
            }
        });
    }
}
