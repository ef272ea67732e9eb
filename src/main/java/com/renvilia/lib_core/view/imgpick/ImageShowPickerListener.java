/*
 * Callbacks for a picture tap (with the item list, startPosition and position), an add-button tap
 * (with selectSize), and a delete tap.
 */
package com.renvilia.lib_core.view.imgpick;

import java.util.List;

public interface ImageShowPickerListener {

    /**
     * 图片点击事件
     */
    void picOnClickListener(List<ImageShowPickerBean> imageShowPicker, int startPosition, int position);

    /**
     * 添加按钮点击事件
     */
    void addOnClickListener(int selectSize);

    /**
     * 删除按钮点击事件
     * @param position 最终显示的position
     */
    void delOnClickListener(int position, int picPosition);
}
