package com.renvilia.shigongtong.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.renvilia.shigongtong.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Picture files for upload: camera output uri, scaled decode, rotation and saving as a jpg.
 */
public class FileUtil {

    /**
     * content:// uri of file through the app's FileProvider (paths in res/xml/file_paths.xml)
     */
    public static Uri getUriForFile(Context context, File file) {
        // The authority must match the FileProvider declared for the app: package name plus
        // ".fileprovider".
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Decodes the picture at uri, scaled down by a power of two until it fits maxW x maxH.
     */
    public static Bitmap compressImageFromFile(Context context, Uri uri, int maxW, int maxH) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size. The stream is opened twice because decoding uses it
        // up.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        // Integer division. Example: 4000x3000 into 1080x1920 gives 4000 > 1080, then 2000 > 1080,
        // then 1000 and 750 both fit, so sample size 4 and a 1000x750 bitmap.
        while (options.outWidth / sampleSize > maxW || options.outHeight / sampleSize > maxH) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // BitmapFactory returns null when the content cannot be decoded as a picture.
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * Saves bitmap as a jpg in the app's external cache folder and returns the file.
     */
    public static File getFile(Bitmap bitmap) throws IOException {
        // Each call makes a file named by the current millisecond; nothing here deletes these
        // files.
        File file = new File(App.getContext().getExternalCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * 读取图片的旋转角度
     */
    public static int readPictureDegree(String path) throws IOException {
        ExifInterface exifInterface = new ExifInterface(path);
        // A file without an orientation tag counts as normal and gives 0.
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Only the three plain rotations are mapped; mirrored orientations give 0.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotateImageView(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // With 90 or 270 the width and height swap; with 0 the picture keeps its orientation.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
