/*
 * Collects every server call the app makes: each one builds its URL from the server_url string
 * resource plus a fixed path and sends it through one shared KJHttp client. Calls that need a
 * signed-in user start from authParams, which adds a Bearer Authorization header from the stored
 * access_token, while login, registration, SMS-code and password-reset calls send none. JSON
 * bodies are built as fastjson objects and posted by jsonPost, queries travel as GET parameters,
 * and the file upload goes as a form post. Results reach either the caller's AppHttpCallBack
 * directly or, through listen, a BaseModelListener that gets the raw body or the failure message.
 */
package com.renvilia.shigongtong.http;

import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseModelListener;

import java.io.File;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 应用接口; the base address is the server_url setting.
 */
public class HttpApi {

    /**
     * The one client all calls share; volatile so the double-checked creation in getKJHttp makes
     * the assigned instance visible to other threads.
     */
    private static volatile KJHttp mKjHttp = null;

    /**
     * Creates the client on first use: the outer null test skips the lock once the client exists,
     * and the inner test stops a second thread that also saw null from building another.
     */
    public static KJHttp getKJHttp() {
        if (mKjHttp == null) {
            synchronized (KJHttp.class) {
                if (mKjHttp == null) {
                    mKjHttp = new KJHttp();
                    HttpConfig config = new HttpConfig();
                    config.cacheTime = 0;
                    // TIMEOUT is a static field of HttpConfig, so it is set on the class and
                    // applies to every config, while cacheTime belongs to this config instance
                    // only.
                    HttpConfig.TIMEOUT = 20000;
                    mKjHttp.setConfig(config);
                }
            }
        }
        return mKjHttp;
    }

    /**
     * Joins the resource text and the path with no separator, so every path given here starts with
     * a slash; for example "/auth/login" is appended directly after the server_url text.
     */
    private static String url(String path) {
        return App.getContext().getString(R.string.server_url) + path;
    }

    /**
     * 带登录令牌的请求参数
     */
    private static HttpParams authParams() {
        HttpParams param = new HttpParams();
        // The token is read from SharedPreferences on each call, so a token saved after login is
        // used by the next request without rebuilding the client.
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(App.getContext(), "access_token"));
        return param;
    }

    /**
     * 原样回传返回内容或失败原因
     */
    private static HttpCallBack listen(final BaseModelListener listener) {
        // Adapts a KJHttp callback to a BaseModelListener: each handler calls super first so the
        // base callback's handling still runs, then forwards the text unchanged, leaving any
        // parsing of the server envelope to the listener.
        return new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                listener.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Only the message is passed on; the error number is dropped, so the listener
                // cannot tell failures apart by number.
                listener.onFail(strMsg);
            }
        };
    }

    private static void jsonPost(String path, HttpParams param, JSONObject body, HttpCallBack callBack) {
        // Writes the body into the given params, so one object carries both the JSON and any
        // Authorization header to the post; this changes the caller's params, and each caller
        // passes a freshly built one.
        param.putJsonParams(body.toJSONString());
        getKJHttp().jsonPost(url(path), param, callBack);
    }

    // ---------------- 账号 ----------------

    /**
     * 账号密码登录,返回令牌
     */
    public static void login(String account, String password, AppHttpCallBack callBack) {
        JSONObject body = new JSONObject();
        body.put("account", account);
        body.put("password", password);
        // Empty params mean no Authorization header, as no token exists before login; the other
        // sign-in, registration and reset calls are sent the same way.
        jsonPost("/auth/login", new HttpParams(), body, callBack);
    }

    /**
     * 短信验证码登录,返回令牌
     */
    public static void smsLogin(String mobile, String code, AppHttpCallBack callBack) {
        JSONObject body = new JSONObject();
        body.put("mobile", mobile);
        body.put("code", code);
        jsonPost("/auth/login/sms", new HttpParams(), body, callBack);
    }

    /**
     * 微信登录; code 2 表示微信未绑定手机号
     */
    public static void wxlogin(String code, AppHttpCallBack callBack) {
        JSONObject body = new JSONObject();
        body.put("code", code);
        jsonPost("/auth/login/wx", new HttpParams(), body, callBack);
    }

    /**
     * 微信绑定手机号,返回令牌
     */
    public static void wxBind(String mobile, String code, String smsCode, AppHttpCallBack callBack) {
        JSONObject body = new JSONObject();
        body.put("mobile", mobile);
        body.put("code", code);
        body.put("smsCode", smsCode);
        jsonPost("/auth/wx/bind", new HttpParams(), body, callBack);
    }

    /**
     * 发送短信验证码; check: "0" 注册, "1" 登录/找回密码, "2" 微信绑定
     */
    public static void sendCode(String check, String mobile, AppHttpCallBack callBack) {
        HttpParams param = new HttpParams();
        param.put("check", check);
        param.put("mobile", mobile);
        // A GET with check and mobile as request parameters and no token, since the user may not
        // be signed in when asking for a code.
        getKJHttp().get(url("/admin/mobile/code"), param, callBack);
    }

    /**
     * 手机号注册
     */
    public static void mobileregister(String mobile, String password, String smsCode, AppHttpCallBack callBack) {
        JSONObject body = new JSONObject();
        body.put("mobile", mobile);
        body.put("password", password);
        body.put("smsCode", smsCode);
        jsonPost("/admin/register", new HttpParams(), body, callBack);
    }

    /**
     * 忘记密码,用短信验证码重设
     */
    public static void forgetPwd(String mobile, String code, String password, AppHttpCallBack callBack) {
        JSONObject body = new JSONObject();
        body.put("mobile", mobile);
        body.put("code", code);
        body.put("password", password);
        jsonPost("/admin/password/reset", new HttpParams(), body, callBack);
    }

    /**
     * 修改密码
     */
    public static void updatePwd(String oldPassword, String newPassword, AppHttpCallBack callBack) {
        JSONObject body = new JSONObject();
        // The key password carries the old password and newpassword the new one; unlike the reset
        // above, this call needs the token, as it acts on the signed-in user.
        body.put("password", oldPassword);
        body.put("newpassword", newPassword);
        jsonPost("/admin/password/update", authParams(), body, callBack);
    }

    /**
     * 退出登录,令牌作废
     */
    public static void logout(BaseModelListener listener) {
        // An empty JSON object is still sent as the body; only the token in the header says which
        // session ends.
        jsonPost("/auth/logout", authParams(), new JSONObject(), listen(listener));
    }

    /**
     * 当前用户信息
     */
    public static void getUserInfo(AppHttpCallBack callBack) {
        // Read-only calls like this send the token on a GET with no extra parameters.
        getKJHttp().get(url("/admin/user/info"), authParams(), callBack);
    }

    /**
     * 修改个人信息; gender: "1" 男, "2" 女, "0" 未知
     */
    public static void updateUserInfo(String legalName, String gender, String telephone, String email, BaseModelListener listener) {
        JSONObject body = new JSONObject();
        body.put("legalName", legalName);
        body.put("gender", gender);
        body.put("telephone", telephone);
        body.put("email", email);
        jsonPost("/admin/user/edit", authParams(), body, listen(listener));
    }

    /**
     * 融云令牌: data.token
     */
    public static void getRongToken(AppHttpCallBack callBack) {
        getKJHttp().get(url("/admin/user/im/token"), authParams(), callBack);
    }

    // ---------------- 公司 ----------------

    /**
     * 创建公司: data.user.tenantId
     */
    public static void createCompany(String name, String legalName, AppHttpCallBack callBack) {
        JSONObject body = new JSONObject();
        body.put("name", name);
        body.put("legalName", legalName);
        jsonPost("/admin/tenant", authParams(), body, callBack);
    }

    /**
     * 用邀请码加入公司: data.user.tenantId
     */
    public static void joinCompany(String code, String name, AppHttpCallBack callBack) {
        JSONObject body = new JSONObject();
        body.put("code", code);
        body.put("legalName", name);
        jsonPost("/admin/tenant/join", authParams(), body, callBack);
    }

    /**
     * 公司信息: data.name, data.code
     */
    public static void getTenantInfo(String tenantId, AppHttpCallBack callBack) {
        // The tenant id goes into the path itself rather than into the parameters.
        getKJHttp().get(url("/admin/tenant/" + tenantId), authParams(), callBack);
    }

    // ---------------- 工作台 ----------------

    /**
     * 进行中的工程: data.records
     */
    public static void getCurrentPJInfo(AppHttpCallBack callBack) {
        getKJHttp().get(url("/sgt/project/current"), authParams(), callBack);
    }

    /**
     * 各工程的当前工序: data = [{projectId, processId, processName}]
     */
    public static void getCurrentProcess(String projectId, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        // Query parameters are added to the object authParams returned, so header and parameters
        // travel together.
        param.put("projectId", projectId);
        getKJHttp().get(url("/sgt/process/current"), param, callBack);
    }

    /**
     * 我的任务数: data = {todoCount, doneCount, delayedCount}
     */
    public static void getTaskCount(String projectId, String processId, BaseModelListener listener) {
        HttpParams param = authParams();
        param.put("projectId", projectId);
        param.put("processId", processId);
        // This count comes back through listen, so the listener gets the raw response text and
        // must read the fields itself.
        getKJHttp().get(url("/sgt/task/count"), param, listen(listener));
    }

    /**
     * 月度工作汇报; month: yyyy-MM
     */
    public static void getWorkReport(String projectId, String month, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        param.put("projectId", projectId);
        param.put("month", month);
        getKJHttp().get(url("/sgt/report/month"), param, callBack);
    }

    /**
     * 按类别的应用
     */
    public static void getAppInfo(AppHttpCallBack callBack) {
        getKJHttp().get(url("/sgt/app/list"), authParams(), callBack);
    }

    /**
     * 广告: data.records
     */
    public static void getAdvertInfo(AppHttpCallBack callBack) {
        getKJHttp().get(url("/sgt/advert/page"), authParams(), callBack);
    }

    /**
     * 广告详情: data 为 HTML
     */
    public static void getDetail(String id, AppHttpCallBack callBack) {
        getKJHttp().get(url("/sgt/advert/" + id), authParams(), callBack);
    }

    /**
     * 公告分页: data = {records, pages}
     */
    public static void getAnnouncementInfo(int current, int size, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        // Page and size go as strings; for example current 2 with size 10 sends the parameters
        // current=2 and size=10.
        param.put("current", String.valueOf(current));
        param.put("size", String.valueOf(size));
        getKJHttp().get(url("/sgt/announcement/page"), param, callBack);
    }

    /**
     * 公告已读
     */
    public static void saveScan(String id, BaseModelListener listener) {
        JSONObject body = new JSONObject();
        body.put("announcementId", id);
        jsonPost("/sgt/announcement/scan", authParams(), body, listen(listener));
    }

    /**
     * 城市天气: data = [{wea, tem1, tem2}]
     */
    public static void getTem(String city, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        param.put("city", city);
        getKJHttp().get(url("/sgt/weather"), param, callBack);
    }

    /**
     * 上传图片或文件(表单字段 file): data = {url, fileName}
     */
    public static void uploadImage(File file, BaseModelListener listener) {
        HttpParams param = authParams();
        // A File in the params plus post, not jsonPost, sends the file as form data under the
        // field name file, alongside the Authorization header.
        param.put("file", file);
        getKJHttp().post(url("/sgt/file/upload"), param, listen(listener));
    }

    /**
     * 意见反馈
     */
    public static void feedback(String content, AppHttpCallBack callBack) {
        JSONObject body = new JSONObject();
        body.put("content", content);
        jsonPost("/sgt/feedback", authParams(), body, callBack);
    }

    // ---------------- 考勤 ----------------

    /**
     * 某天的打卡记录; createDate: yyyy-MM-dd
     */
    public static void getClockList(String createDate, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        param.put("createDate", createDate);
        getKJHttp().get(url("/sgt/attendance/clock/list"), param, callBack);
    }

    /**
     * 打卡; attendanceCheckMode: onSite 或 outSite
     */
    public static void signInClock(double latitude, double longitude, String address, String attendanceCheckMode, AppHttpCallBack callBack) {
        JSONObject body = new JSONObject();
        // Coordinates are stored as doubles, so they serialize as JSON numbers, while address and
        // check mode stay strings.
        body.put("latitude", latitude);
        body.put("longitude", longitude);
        body.put("address", address);
        body.put("attendanceCheckMode", attendanceCheckMode);
        jsonPost("/sgt/attendance/clock", authParams(), body, callBack);
    }

    /**
     * 月度考勤统计; month: yyyy-MM
     */
    public static void getSignReport(String month, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        param.put("month", month);
        getKJHttp().get(url("/sgt/attendance/report/month"), param, callBack);
    }

    /**
     * 时间段考勤统计; yyyy-MM-dd
     */
    public static void getSignReportByDay(String startDate, String endDate, AppHttpCallBack callBack) {
        HttpParams param = authParams();
        param.put("startDate", startDate);
        param.put("endDate", endDate);
        getKJHttp().get(url("/sgt/attendance/report/day"), param, callBack);
    }
}
