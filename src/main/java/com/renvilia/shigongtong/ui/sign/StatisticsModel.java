package com.renvilia.shigongtong.ui.sign;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;

public class StatisticsModel {
    /**
     * Passes on the data object as a JSON string (null when absent) only when code is 0 and
     * success is set.
     */
    public static void getSignReportByDay(String startDate,String endDate,BaseModelListener callBack) {
        HttpApi.getSignReportByDay(startDate,endDate,new AppHttpCallBack(){
            @Override
            public void onSucResult(Object data) {
                BaseRepBean<JSONObject> model = JSON.parseObject(data.toString(), BaseRepBean.class);

                if(model.getCode() == 0 && model.isSuccess()){
                    // A success with null data passes null on, which the view model shows as
                    // zero counts.
                    if(model.getData()!=null){
                        callBack.onSuccess(model.getData().toJSONString());
                    }else{
                        callBack.onSuccess(null);
                    }
                }else{
                    // Any non-zero code or unset success flag goes to onFail with the server
                    // message.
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
