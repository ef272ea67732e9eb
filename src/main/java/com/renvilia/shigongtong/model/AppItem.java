/*
 * Plain data holder for one app entry: its name, code, jump link, category code, icon and sort
 * position, each read and written through a getter and setter that store values without any
 * checks.
 */
package com.renvilia.shigongtong.model;

public class AppItem {


    /**
     * 应用名称
     */
    private String appName;

    /**
     * 应用编码
     */
    private String appCode;

    /**
     * 应用跳转链接
     */
    private String appUri;

    /**
     * 应用类别
     */
    private String appTypeCode;

    /**
     * 应用图标
     */
    private String appIcon;

    /**
     * 排序
     */
    private int sortOrder;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppTypeCode() {
        return appTypeCode;
    }

    /**
     * appTypeCode is the same field name that AppVo uses for a category, and AppVo keeps a list of
     * AppItem under it.
     */
    public void setAppTypeCode(String appTypeCode) {
        this.appTypeCode = appTypeCode;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    /**
     * sortOrder is a primitive int, so an item whose order was never set reads as 0 rather than
     * null.
     */
    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppUri() {
        return appUri;
    }

    public void setAppUri(String appUri) {
        this.appUri = appUri;
    }
}
