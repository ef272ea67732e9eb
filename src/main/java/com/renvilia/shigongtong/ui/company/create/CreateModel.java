/*
 * Sends a create-company request with the company name and legal name. A reply with code 0 and the
 * success flag set is accepted. From an accepted reply it saves data.user.tenantId as "tenant_id"
 * in shared preferences, then reports the server msg through the listener. Any other reply, or a
 * request error, goes to onFail.
 */
package com.renvilia.shigongtong.ui.company.create;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;

public class CreateModel {
    /**
     * CreateViewModel passes its companyName field as name and nCompanyName as legalName.
     */
    public static void createCompany(String name,String legalName, BaseModelListener callBack){
        HttpApi.createCompany(name, legalName, new AppHttpCallBack() {

            @Override
            public void onSucResult(Object json) {
                BaseRepBean model= JSON.parseObject(json.toString(), BaseRepBean.class);
                if(model.getCode()==0&&model.isSuccess()){
                    // data is turned into a string with String.valueOf and parsed again to reach
                    // the nested user object.
                    JSONObject userjsonObject = JSON.parseObject(String.valueOf(model.getData())).getJSONObject("user");
                    // tenant_id is saved before onSuccess, so the screens opened next read the new
                    // tenant rather than the one saved at login.
                    SharedPreferencesUtils.put(App.getContext(), "tenant_id", userjsonObject.getString("tenantId"));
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
}
