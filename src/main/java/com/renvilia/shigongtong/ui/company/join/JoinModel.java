/*
 * Calls the join-company endpoint and reads the server's envelope: success needs both code 0 and
 * the success flag. On success it takes data.user.tenantId and saves it under tenant_id, the key
 * LoginActivity.next reads to decide whether the user still needs a company, then passes the
 * message on; otherwise the server message or the network error goes to onFail.
 */
package com.renvilia.shigongtong.ui.company.join;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;

/**
 * Joins a company by its invite code; on success stores the company's tenant id as CreateModel
 * does.
 */
public class JoinModel {
    public static void joinCompany(String code, String name, BaseModelListener callBack) {
        HttpApi.joinCompany(code, name, new AppHttpCallBack() {

            @Override
            public void onSucResult(Object json) {
                BaseRepBean model = JSON.parseObject(json.toString(), BaseRepBean.class);
                if (model.getCode() == 0 && model.isSuccess()) {
                    // data is turned back into text and parsed again, since BaseRepBean holds it
                    // as a plain object rather than a JSONObject.
                    JSONObject userjsonObject = JSON.parseObject(String.valueOf(model.getData())).getJSONObject("user");
                    SharedPreferencesUtils.put(App.getContext(), "tenant_id", userjsonObject.getString("tenantId"));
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
