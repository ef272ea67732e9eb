/*
 * Abstract picker item: subclasses supply the image address and the delete-icon resource through
 * the set methods, which the public getters call.
 */
package com.renvilia.lib_core.view.imgpick;

public abstract class ImageShowPickerBean {

    /**
     * 直接返回图片的地址
     */
    public abstract String setImageShowPickerUrl();

    public String getImageShowPickerUrl(){
        return setImageShowPickerUrl();
    }


    /**
     * 返回删除图标的图标
     */
    public abstract int setImageShowPickerDelRes();

    public int getImageShowPickerDelRes(){
        return setImageShowPickerDelRes();
    }
}
