/*
 * Fetches tenant details over HTTP and reports to a BaseModelListener. Success needs code 0 and
 * isSuccess true in the parsed envelope; otherwise it fails with the envelope message, or with the
 * transport error.
 */
package com.renvilia.shigongtong.ui.main.mine;

import com.alibaba.fastjson.JSON;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.bean.TenantInfoBean;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;

public class MineModel {

    public static void getTenantInfo(String tenantId,BaseModelListener callBack){
        HttpApi.getTenantInfo(tenantId, new AppHttpCallBack() {
            @Override
            public void onSucResult(Object results) {
               // Parsed with the raw BaseRepBean class, so the data field is turned back into text
               // for the caller to parse as TenantInfoBean.
               BaseRepBean<TenantInfoBean> model= JSON.parseObject(results.toString(),BaseRepBean.class);
               if(model.getCode()==0&&model.isSuccess()){
                   callBack.onSuccess(String.valueOf(model.getData()));
               }else  callBack.onFail(model.getMsg());

            }

            @Override
            public void onError(String strMsg) {
                callBack.onFail(strMsg);
            }
        });

    }
}
