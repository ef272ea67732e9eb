/*
 * Holds the layout type that multi-layout adapters read to pick each row's view type and layout.
 * The default 0 means no layout type was set.
 */
package com.renvilia.lib_core.base.bean;

/**
 * 不影响rv原始数据
 */
public class BaseRvMultipleBean extends BaseBean {

    public BaseRvMultipleBean() {
    }

    private int layoutType = 0;//默认0

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutId) {
        this.layoutType = layoutId;
    }
}
