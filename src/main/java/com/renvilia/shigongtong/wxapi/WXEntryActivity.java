/*
 * Receives the results and requests that the WeChat open SDK delivers, and turns a successful
 * authorization into an app login. onCreate and onNewIntent pass the Intent to
 * IWXAPI.handleIntent, which calls back onResp or onReq on this activity. For an accepted SendAuth
 * response, the code goes to HttpApi.wxlogin. The reply either sends the user to BindActivity with
 * the code, or saves the login, requests the chat token and opens MainActivity or
 * CreateOrJoinCompanyActivity depending on the stored tenant_id. Every other outcome closes the
 * activity, some with a toast first.
 */
package com.renvilia.shigongtong.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.bean.LoginInfoBean;
import com.renvilia.shigongtong.groupchat.im.RongImManager;
import com.renvilia.shigongtong.http.AppHttpCallBack;
import com.renvilia.shigongtong.http.HttpApi;
import com.renvilia.shigongtong.ui.bind.BindActivity;
import com.renvilia.shigongtong.ui.bind.BindModel;
import com.renvilia.shigongtong.ui.company.CreateOrJoinCompanyActivity;
import com.renvilia.shigongtong.ui.main.MainActivity;
import com.renvilia.shigongtong.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static String TAG = "MicroMsg.WXEntryActivity";

    //申请的AppId
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    //申请的APP_SECRET
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //把AppId生成一个实体
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);

        // Exceptions thrown while the SDK handles the launching Intent are printed and not
        // rethrown.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new Intent before the SDK handles it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    //微信操作后返回的状态
    public void onResp(BaseResp resp) {
        // finish() only schedules the close; the asynchronous callback below still uses this
        // activity as the Context for startActivity.
        finish();
        switch (resp.errCode) {
            //成功
            case BaseResp.ErrCode.ERR_OK:
                // Only an authorization response carries a code; any other successful response
                // leaves the switch without a login.
                if (!(resp instanceof SendAuth.Resp)) break;
                //用户同意授权
                String code = ((SendAuth.Resp) resp).code;// 请求code

                HttpApi.wxlogin(code, new AppHttpCallBack() {
                    @Override
                    public void onSucResult(Object result) {
                        JSONObject jsonObject = JSON.parseObject(result.toString());
                        // A reply whose code field is 2 is routed to BindActivity, passing the
                        // same authorization code under the extra key code.
                        if (jsonObject.containsKey("code") && jsonObject.getInteger("code") == 2) {

                            Intent intent = new Intent(WXEntryActivity.this, BindActivity.class);
                            intent.putExtra("code", code);
                            startActivity(intent);
                            finish();

                        } else {
                            // Any other reply is parsed as LoginInfoBean and stored by
                            // BindModel.saveLogin before the token request and the tenant check.
                            LoginInfoBean loginInfo = JSON.parseObject(result.toString(), LoginInfoBean.class);
                            BindModel.saveLogin(loginInfo);

                            getRongToken();

                            String tenantId = SharedPreferencesUtils.getString(WXEntryActivity.this,"tenant_id");

                            // A missing tenant_id, or the value 1 compared ignoring case, leads to
                            // CreateOrJoinCompanyActivity; anything else leads to MainActivity.
                            if(tenantId != null && !tenantId.equalsIgnoreCase("1") ) {
                                startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                            }else{
                                startActivity(new Intent(WXEntryActivity.this, CreateOrJoinCompanyActivity.class));
                            }

                            finish();
                        }


                    }

                    @Override
                    public void onError(String errMsg) {
                        // The error message from the request is shown as a long toast before
                        // closing.
                        ToastUtils.showLongToast(errMsg);
                        finish();
                    }
                });


                break;
            //用户拒绝授权
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.showLongToast("拒绝授权");
                finish();
                break;

            //用户取消
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showLongToast("已取消");
                finish();
                break;
            // Error codes 3 and 4 are handled identically, each showing the same long toast before
            // closing.
            case 3:
                ToastUtils.showLongToast("分享成功");
                finish();
                break;
            case 4:
                ToastUtils.showLongToast("分享成功");
                finish();
                break;
            default:
                finish();
                break;
        }
        // Reached after every case, so the activity closes whatever the error code.
        finish();

    }

    @Override
    //微信发送的请求将回调到onReq方法
    public void onReq(BaseReq req) {
        // Both message commands and unknown types end by closing the activity, through the
        // finish() after the switch.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                finish();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                finish();
                break;
            default:
                break;
        }
        finish();
    }

    /**
     * Public and static, so it can be called without an instance. On success it reads data.token
     * from the reply and connects through RongImManager with the application Context. onError is
     * empty, so a failed request neither connects nor reports anything.
     */
    public static void getRongToken() {
        HttpApi.getRongToken(new AppHttpCallBack() {
            @Override
            public void onSucResult(Object result) {
                JSONObject jsonObject = JSON.parseObject(result.toString());
                String token = jsonObject.getJSONObject("data").getString("token");

                RongImManager.connect(App.getContext(), token);
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result delivered to this activity closes it.
        finish();
    }
}
