/*
 * Base HTTP callback that turns raw responses into onSucResult or onError calls for subclasses.
 * onSuccess parses the body as JSON and routes on its code field, sending an invalid-ticket code
 * to backToLogin instead. onFailure rewrites two known transport errors into user-facing text
 * before passing them to onError.
 */
package com.renvilia.shigongtong.http;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.receiver.NetworkStateReceiver;
import com.renvilia.lib_core.util.LogUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.AppManager;
import com.renvilia.shigongtong.base.ActivityConstant;
import com.renvilia.shigongtong.groupchat.im.RongImManager;
import com.renvilia.shigongtong.ui.login.LoginActivity;

import org.kymjs.kjframe.http.HttpCallBack;

public abstract class AppHttpCallBack extends HttpCallBack {

    @Override
    public void onSuccess(String strResult) {
        super.onSuccess(strResult);
        int stateCode = -1;
        String stateMsg = "";
        LogUtils.i("**************" + strResult);
        try {
            JSONObject resultObj = JSONObject.parseObject(strResult);
            if (resultObj.containsKey("code")) {
                stateCode = resultObj.getInteger("code");
            }
            if (resultObj.containsKey("msg")) {
                stateMsg = resultObj.getString("msg");
            }
            // Codes 2 and 0, and bodies with no code at all, count as success and pass the whole
            // parsed object on. Any other code except ActivityConstant.TICKET_INVALID goes to
            // onError with msg, or with an empty string when msg is absent.
            if (stateCode == 2) {
                onSucResult(resultObj);
            } else if (stateCode == 0) {
                onSucResult(resultObj);
            } else if (!resultObj.containsKey("code")) {
                onSucResult(resultObj);
            } else if (stateCode == ActivityConstant.TICKET_INVALID) {
                backToLogin();
            } else {
                onError(stateMsg);
            }
        } catch (Exception e) {
            // A body that is not JSON, or any exception while reading the fields or inside
            // onSucResult, is reported as a generic service error.
            onError("接口服务异常");
        }
    }

    /**
     * 登录过期: the chat module's 1001 callback (set in App) does the same
     */
    public static void backToLogin() {
        RongImManager.disConnect();
        RongImManager.logout();
        // All activities are finished before the login screen starts, so pressing back from it
        // does not lead to a screen of the old session.
        AppManager.getInstance().finishAllActivity();
        Intent intent = new Intent(App.getContext(), LoginActivity.class);
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getContext().startActivity(intent);
    }

    /**
     * 成功执行的结果
     */
    public abstract void onSucResult(Object opt);

    @Override
    public void onLoading(long count, long current) {
        super.onLoading(count, current);
        LogUtils.i("count: " + count + " current: " + current);
    }

    /**
     * 错误信息返回
     */
    public abstract void onError(String errMsg);

    @Override
    public void onFailure(int errorNo, String strMsg) {
        super.onFailure(errorNo, strMsg);
        // 在onFailure方法内设置网络状态
        NetworkStateReceiver.getInstance().setCheckFlag(true);
        if ("NoConnection error".equals(strMsg)) {
            strMsg = "网络不给力，请检查网络!";
        } else if (errorNo == 426) {
            strMsg = "用户名密码错误";
        }
        onError(strMsg);
        LogUtils.e(strMsg);
    }
}
