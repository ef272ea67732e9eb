/*
 * Names the keys under which values are cached, grouped into common app data, personal profile
 * fields, saved login account and password, the GPS track package flag, sign-in and task data, and
 * tokens with user and tenant identity.
 */
package com.renvilia.shigongtong.groupchat.constant.stringdef;

/**
 * 缓存State常量类
 *
 */
@SuppressWarnings("ALL")
public class CacheConstant {

    /**
     * 公用缓存
     */
    public static final String ANNOUNCE_INFO = "announce_info";
    /**
     * Each value is a storage key, so renaming one leaves data stored under the old key
     * unreachable.
     */
    public static final String AD_INFO = "ad_info";
    public static final String LOGIN_INFO = "login_info";
    public static final String APP_INFO = "app_info";
    public static final String APP_COMMON_USE = "app_common_use";
    public static final String APP_CLICK_INFO = "app_click_info";

    /**
     * 个人中心
     */
    public static final String COMPANY = "company";
    public static final String AVATAR = "avatar";
    public static final String DEPT_ID = "dept_id";
    public static final String USER_NAME = "user_name";
    public static final String ROLE_ID = "role_id";
    public static final String ROLE_NAME = "role_name";
    public static final String GENDER = "gender";
    public static final String TELEPHONE = "telephone";
    public static final String LEGALNAME = "legalName";
    public static final String EMAIL = "email";
    public static final String PHONE = "phone";

    // 本地存储登录账号密码的
    public static final String LOGIN_ACCOUNT = "login_account";
    /**
     * Read together with LOGIN_ACCOUNT to fill the login form from local storage.
     */
    public static final String LOGIN_PWD = "login_pwd";
    /**
     * 显示隐藏gps轨迹的pkg
     */
    public static final String GPS_PKG = "gps_pkg";

    public static final String SIGN_INFO = "sign_info";
    public static final String TASK_INFO = "task_info";

    /**
     * Tokens and the user, ticket and tenant ids are stored under separate keys.
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String USER_ID = "user_id";
    public static final String TICKET = "ticket";
    public static final String TENANT_ID = "tenant_id";


}
