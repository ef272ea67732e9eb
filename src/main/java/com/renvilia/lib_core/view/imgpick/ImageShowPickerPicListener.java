/*
 * Callbacks that report the position of a tapped picture or of its delete button.
 */
package com.renvilia.lib_core.view.imgpick;

public interface ImageShowPickerPicListener {

    /**
     * 图片点击事件
     */
    void onPicClickListener(int position);

    /**
     * 删除按钮点击事件
     */
    void onDelClickListener(int position);
}
