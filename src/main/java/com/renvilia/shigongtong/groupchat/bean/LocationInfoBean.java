/*
 * Holds one address string with a getter only; it is null unless filled elsewhere.
 */
package com.renvilia.shigongtong.groupchat.bean;

import com.renvilia.lib_core.base.bean.BaseBean;

/**
 * 当前位置
 */
public class LocationInfoBean extends BaseBean {

    private String address;

    public String getAddress() {
        return address;
    }
}
