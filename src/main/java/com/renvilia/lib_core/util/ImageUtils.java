package com.renvilia.lib_core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap helpers.
 */
public class ImageUtils {

    /**
     * Decodes an image file, sub-sampled by a power of two so that it fits within width x height.
     *
     * @return the bitmap, or null when the file cannot be decoded
     */
    public static Bitmap convertToBitmap(String path, int width, int height) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the image size and allocates no pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int sampleSize = 1;
        // The size halves until both sides fit. For example, a 4000x3000 image with a 1000x1000
        // limit gives sampleSize 4, which decodes to 1000x750.
        while (opts.outWidth / sampleSize > width || opts.outHeight / sampleSize > height) {
            sampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, opts);
    }
}
