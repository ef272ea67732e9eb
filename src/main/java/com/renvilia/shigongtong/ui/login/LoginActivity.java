/*
 * Entry screen offering password, SMS-code and WeChat login, bound to a LoginViewModel. initView
 * creates and registers the WeChat API client and keeps it in a static field that getWXApi hands
 * to other screens, so that client exists only after this screen's initView has run. The smsMode
 * value switches labels, input type and the send-code button between the two forms, and a true
 * loginState calls next, which chooses company setup or the main screen from the stored tenant id.
 */
package com.renvilia.shigongtong.ui.login;

import android.content.Intent;
import android.text.InputType;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityLoginBinding;
import com.renvilia.shigongtong.ui.company.CreateOrJoinCompanyActivity;
import com.renvilia.shigongtong.ui.forget.ForgetPwdActivity;
import com.renvilia.shigongtong.ui.main.MainActivity;
import com.renvilia.shigongtong.ui.regist.RegistActivity;
import com.renvilia.shigongtong.utils.ToastUtils;
import com.renvilia.shigongtong.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Launcher screen: login by password, by SMS code or through WeChat; it also creates the WeChat
 * client the rest of the app uses.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Static so other screens can reach it through getWXApi; it stays null until initView runs.
     */
    private static IWXAPI api;

    public static IWXAPI getWXApi() {
        return api;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Created with the application context, so the static client holds no reference to this
        // activity.
        api = WXAPIFactory.createWXAPI(getApplicationContext(), WXEntryActivity.APP_ID, false);
        api.registerApp(WXEntryActivity.APP_ID);

        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(LoginViewModel.class);
        viewModel.attachLoading(loadingState);
        dataBinding.setVm(viewModel);

        viewModel.smsMode.observe(this, sms -> {
            dataBinding.tvAccount.setText(sms ? "手机号" : "账号");
            dataBinding.tvPassword.setText(sms ? "验证码" : "密码");
            dataBinding.etPwd.setHint(sms ? "请输入验证码" : "请输入密码");
            // Password mode combines the text class with the password variation so input is
            // masked; SMS mode shows a number keypad instead.
            dataBinding.etPwd.setInputType(sms ? InputType.TYPE_CLASS_NUMBER
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            dataBinding.btnSendCode.setVisibility(sms ? View.VISIBLE : View.GONE);
            dataBinding.smsLogin.setText(sms ? "密码登录" : "验证码登录");
        });
        viewModel.loginState.observe(this, state -> {
            if (state) {
                next();
            }
        });

        dataBinding.tvRegist.setOnClickListener(v -> startActivity(new Intent(this, RegistActivity.class)));
        dataBinding.tvForgetPwd.setOnClickListener(v -> startActivity(new Intent(this, ForgetPwdActivity.class)));
        dataBinding.wxLogin.setOnClickListener(v -> wxLogin());
    }

    @Override
    protected void initData() {

    }

    /**
     * 微信授权登录, WeChat answers in WXEntryActivity
     */
    private void wxLogin() {
        // Without the WeChat client installed the request has nowhere to go, so the user gets a
        // toast and sendReq is skipped.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLongToast("您的设备未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user-info access, and WeChat returns the state string with its
        // response so the receiving side can match it to this request.
        req.scope = "snsapi_userinfo";
        req.state = "shigongtong_login";
        api.sendReq(req);
    }

    /**
     * Routes as BindActivity does: no company yet goes to company setup, otherwise the main screen.
     */
    public void next() {
        String tenant_id = SharedPreferencesUtils.getString(this, "tenant_id");
        // A missing id or the value "1" both count as having no company, so a stored "1" opens
        // CreateOrJoinCompanyActivity; equalsIgnoreCase changes nothing for digits and acts as
        // equals here.
        if (tenant_id == null || tenant_id.equalsIgnoreCase("1")) {
            startActivity(new Intent(this, CreateOrJoinCompanyActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // The login screen is finished either way, so back from the next screen does not return
        // here.
        finish();
    }
}
