/*
 * Turns a raw HTTP response into one of three outcomes. The body is parsed as JSON. SUCCESS_CODE
 * passes the data value to onSucResult, TICKET_INVALID notifies the callback registered in
 * GroupChat, and any other code passes msg to onError. Parse errors, and exceptions thrown inside
 * onSucResult, end in onError with a generic service-error message. Transport failures also go to
 * onError.
 */
package com.renvilia.shigongtong.groupchat.base;

import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.receiver.NetworkStateReceiver;
import com.renvilia.lib_core.util.LogUtils;
import com.renvilia.shigongtong.groupchat.constant.stringdef.ActivityConstant;

import org.kymjs.kjframe.http.HttpCallBack;

public abstract class AppHttpCallBack extends HttpCallBack {
    @Override
    public void onSuccess(String t) {
        super.onSuccess(t);
        // These defaults apply when the key is absent, for example a missing msg reaches onError
        // as an empty string.
        int code = -1;
        String msg = "";
        Object result = "";
        LogUtils.i("**************" + t);
        try {
            JSONObject resultObj = JSONObject.parseObject(t);
            if (resultObj.containsKey("code")) {
                code = resultObj.getInteger("code");
            }
            if (resultObj.containsKey("msg")) {
                msg = resultObj.getString("msg");
            }
            if (resultObj.containsKey("data")) {
                result = resultObj.get("data");
            }
            if (code == ActivityConstant.SUCCESS_CODE) {
                // onSucResult runs inside the try, so an exception it throws is also reported
                // through onError.
                onSucResult(result);
            } else if (ActivityConstant.TICKET_INVALID == code) {//TicketInvalidCallback，登录过期，需要重新登录
                // In this branch neither onSucResult nor onError is called.
                GroupChat.getCallback().onInvalid();
            } else {
                onError(msg);
            }
        } catch (Exception e) {
            LogUtils.e(e);
            onError("接口服务异常");
        }
    }

    @Override
    public void onLoading(long count, long current) {
        super.onLoading(count, current);
        LogUtils.i("count: " + count + " current: " + current);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        super.onFailure(errorNo, strMsg);
        // The check flag is set before onError runs.
        NetworkStateReceiver.getInstance().setCheckFlag(true);
        onError(strMsg);
        LogUtils.e(strMsg);
    }


    public abstract void onSucResult(Object result);

    public abstract void onError(String msg);
}
