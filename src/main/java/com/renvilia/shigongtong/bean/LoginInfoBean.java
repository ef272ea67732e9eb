/*
 * Plain holder for a login reply: the user fields plus the access and refresh tokens, stored as
 * given with no checks.
 */
package com.renvilia.shigongtong.bean;

/**
 * Login reply (password, SMS, WeChat or bind): the user and the tokens later requests carry.
 */
public class LoginInfoBean {

    /**
     * The user id is an int while the department and tenant ids are strings, so the types differ
     * when they are compared or passed on.
     */
    private int user_id;

    private String username;

    //部门id
    private String dept_id;

    /**
     * Both tokens stay null until set, and nothing here refreshes or expires them.
     */
    private String access_token;

    private String refresh_token;

    //租户（公司）id，"1" 表示还未加入公司
    private String tenant_id;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDept_id() {
        return dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getTenant_id() {
        return tenant_id;
    }

    public void setTenant_id(String tenant_id) {
        this.tenant_id = tenant_id;
    }
}
