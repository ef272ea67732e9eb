/*
 * Groups the AppItem entries of one app category with that category's name, code and sort
 * position; like AppItem it only stores values through getters and setters.
 */
package com.renvilia.shigongtong.model;

import java.util.List;

public class AppVo {

    /**
     * 应用类别名称
     */
    private String appTypeName;

    /**
     * 应用类别编码
     */
    private String appTypeCode;

    /**
     * 应用类别下应用信息列表
     */
    private List<AppItem> appList;

    /**
     * 排序
     */
    private int sortOrder;

    public String getAppTypeName() {
        return appTypeName;
    }

    public void setAppTypeName(String appTypeName) {
        this.appTypeName = appTypeName;
    }

    public String getAppTypeCode() {
        return appTypeCode;
    }

    public void setAppTypeCode(String appTypeCode) {
        this.appTypeCode = appTypeCode;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List<AppItem> getAppList() {
        return appList;
    }

    /**
     * The list reference is stored as given, not copied, so later changes the caller makes to it
     * show up here; it stays null until set.
     */
    public void setAppList(List<AppItem> appList) {
        this.appList = appList;
    }
}
