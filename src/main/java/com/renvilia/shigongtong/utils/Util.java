package com.renvilia.shigongtong.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for WeChat sharing.
 */
public class Util {

    /**
     * PNG bytes of bmp; recycles bmp afterwards when needRecycle is true.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycled only after compress has written all the bytes. bmp must not be used after
            // this.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
