/*
 * Builds the app's storage folder paths: per-user folders named by user id and shared folders
 * named by type. It uses external storage when it is mounted and internal storage otherwise. The
 * two base methods create their folder if it is missing and return the path ending in a separator.
 * The helpers below add subfolder or file names to those paths, creating some of the subfolders
 * but not others.
 */
package com.renvilia.lib_core.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class LocalCacheUtil {


    private static final String DB_NAME = "app.db";

    /**
     * 获取用户主目录
     */
    public static String getUserLocalCachePath(Context context,int userId){

        String path = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if(context==null) {
                // Without a Context, the path is built from the shared external storage root
                // rather than from the app's own folder.
                path = Environment.getExternalStorageDirectory().getAbsolutePath() +File.separator+userId+File.separator;
            }
            else {
                // With storage mounted and a context, user 42 gets the app's external files folder
                // followed by /42/.
                path = context.getExternalFilesDir(null).getAbsolutePath()+File.separator+userId+File.separator;
            }
        } else {
            if(context==null){
                // With no mounted storage and no context, the path is relative, for example 42/,
                // and resolves against the process's working directory.
                path = userId+File.separator;
            }
            else {
                path = context.getFilesDir().getAbsolutePath()+File.separator+userId+File.separator;
            }
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    /**
     * 获取其他主目录
     */
    public static String getOtherLocalCachePath(Context context,String type){

        String path = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if(context==null) {
                path = Environment.getExternalStorageDirectory().getAbsolutePath() +File.separator+type+File.separator;
            }
            else {
                path = context.getExternalFilesDir(null).getAbsolutePath()+File.separator+type+File.separator;
            }
        } else {
            if(context==null){
                path = type+File.separator;
            }
            else {
                path = context.getFilesDir().getAbsolutePath()+File.separator+type+File.separator;
            }
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static String getLocalDbPath(Context context,int userId) {
        // Only the user folder is created here. The result is that folder plus database/app.db,
        // and the database subfolder may not exist yet.
        String dbPath = getUserLocalCachePath(context,userId)+"database";
        return dbPath + File.separator + DB_NAME;
    }

    public static String getLocalImagePath(Context context,int userId) {
        String imagePath = getUserLocalCachePath(context,userId)+"image";
        File dFile = new File(imagePath);
        if (!dFile.exists()) {
            dFile.mkdirs();
        }
        return imagePath;
    }

    public static String getLocalCacheImagePath(Context context,int userId) {
        // The temp/image folder is returned without being created, unlike the folder returned by
        // getLocalImagePath.
        return getUserLocalCachePath(context,userId) + "temp" + File.separator
                + "image";
    }

    public static String getLocalCachePdfPath(Context context,int userId) {
        return getUserLocalCachePath(context,userId) + "temp" + File.separator
                + "pdf";
    }

    /**
     * 查找用户文件下默认路径或子路径
     */
    public static String getLocalDataPath(Context context,int         userId,String dataPath){
        // dataPath is added directly after the separator, so files gives .../42/files, and that
        // folder is created.
        String dbPath = getUserLocalCachePath(context,userId)+dataPath;
        File dbFile = new File(dbPath);
        if (!dbFile.exists()) {
            dbFile.mkdirs();
        }
        return dbPath;
    }
    public static String getCrashPath(Context context) {
        // Returns the log folder plus crash_log. Only the log folder itself is created.
        return getOtherLocalCachePath(context, "log")+"crash_log";
    }

    public static String getTempCachePath(Context context) {
        return getOtherLocalCachePath(context, "temp");
    }
    public static String getApkCachePath(Context context) {
        return getOtherLocalCachePath(context, "apk");
    }
}
