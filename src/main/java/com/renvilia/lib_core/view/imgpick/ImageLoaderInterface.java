/*
 * Contract for a pluggable loader that builds views of type T and shows images on them from a path
 * or a drawable resource. It extends Serializable, so every implementation is serializable.
 */
package com.renvilia.lib_core.view.imgpick;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public interface ImageLoaderInterface <T extends View> extends Serializable {


    void displayImage(Context context, String path, T view);

    void displayImage(Context context, @DrawableRes Integer resId, T view);

    /**
     * 创建imageview
     */
    T createImageView(Context context);
}
