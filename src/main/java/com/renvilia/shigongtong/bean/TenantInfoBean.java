package com.renvilia.shigongtong.bean;

/**
 * The user's company: its name and the tenant code others join with.
 */
public class TenantInfoBean {

    //公司名称
    private String name;

    //租户编码
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Both fields stay null when never set; check before showing or sending them.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
