/*
 * Saves beans to files with Java serialization and reads them back, one file per bean class,
 * inside a folder given by the caller and named by the class's simple name. A list goes into the
 * file named after its first element's class, and load(Class) reads that file back as an
 * ArrayList. As a result, a list and a single bean of the same class share one file and overwrite
 * each other. Errors are caught and printed rather than thrown, and the delete methods remove a
 * single file or a whole folder tree.
 */
package com.renvilia.lib_core.cache;

import androidx.annotation.NonNull;

import com.renvilia.lib_core.util.LogUtils;
import com.renvilia.lib_core.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class BeanInfoCache {

    /**
     * 保存数据对象
     */
    public static <T> void save(@NonNull  List<T> beans, @NonNull  String pathFolder) {

        if(StringUtils.isBlank(pathFolder))return;
        // An empty list writes nothing and leaves any older file in place, because the file name
        // comes from the first element.
        if(beans.size()==0) return;
        File fileDir = new File(pathFolder);
        if (!fileDir.exists() || !fileDir.isDirectory()) {
            fileDir.mkdirs();
        }
        LogUtils.i("BeanInfoCache: "+" "+beans.get(0).getClass().getSimpleName());
        // For a list of User objects, the file is pathFolder/User.
        File file = new File(fileDir, beans.get(0).getClass().getSimpleName());
        if(file.exists()){
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file); ObjectOutputStream oos = new ObjectOutputStream(out)) {
            // Every element must be Serializable or the write fails and is only logged, after the
            // old file is already deleted; the partial file is deleted too.
            oos.writeObject(beans);
        } catch (Exception e) {
            file.delete();
            e.printStackTrace();
            LogUtils.e(e);
        }
    }

    /**
     * 保存数据对象
     */
    public static <T> void save(@NonNull  T bean, @NonNull String pathFolder) {

        if(StringUtils.isBlank(pathFolder))return;
        if(bean==null) return;
        File fileDir = new File(pathFolder);
        if (!fileDir.exists() || !fileDir.isDirectory()) {
            fileDir.mkdirs();
        }
        LogUtils.i("BeanInfoCache: "+" "+bean.getClass().getSimpleName());
        File file = new File(fileDir, bean.getClass().getSimpleName());
        if(file.exists()){
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file); ObjectOutputStream oos = new ObjectOutputStream(out)) {
            oos.writeObject(bean);
        } catch (Exception e) {
            file.delete();
            e.printStackTrace();
        }
    }

    /**
     * 对象加载
     */
    public static <T> ArrayList<T> load(@NonNull Class<T> beanClass, @NonNull String pathFolder) {
        ArrayList<T> data = null;
        LogUtils.i("BeanInfoCache: "+" "+beanClass.getSimpleName());
        File file = new File(pathFolder, beanClass.getSimpleName());
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file); ObjectInputStream ois = new ObjectInputStream(in)) {
                // If the file holds a single bean instead of a list, the cast to ArrayList fails,
                // the error is printed and an empty list is returned.
                data = (ArrayList<T>) ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A missing file, a read error or a wrong object type all lead here, so callers always get
        // a list and never null.
        if(data==null){
            data =new ArrayList<>();
        }
        return data;
    }

    /**
     * 对象加载
     */
    public static <T> T load(@NonNull  T bean, @NonNull String pathFolder) {
        // Unlike the list load, this returns null when the file is missing or cannot be read. The
        // bean passed in is used only for its class name.
        T data = null;
        LogUtils.i("BeanInfoCache: "+" "+bean.getClass().getSimpleName());
        File file = new File(pathFolder, bean.getClass().getSimpleName());
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file); ObjectInputStream ois = new ObjectInputStream(in)) {
                data = (T) ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    public static <T> void delete(@NonNull  T bean, @NonNull String pathFolder) {
        // Removes the file named after the bean's class, which is also the file where a list of
        // that class is stored.
        File file = new File(pathFolder, bean.getClass().getSimpleName());
        if(file.exists()){
            file.delete();
        }
    }



    /**
     * 删除某个文件夹
     * @param folderPath 删除该文件夹下的所有文件及文件夹本身
     */
    public static void delFolderChild(@NonNull  String folderPath) {
        try {
            File dirFile = new File(folderPath);
            // Files are deleted directly and subfolders are emptied recursively before the folder
            // itself, because File.delete cannot remove a directory that still has entries.
            if (dirFile.isDirectory()) {
                //获取文件夹下面的所有文件
                File[] files = dirFile.listFiles();
                for (File file : files) {
                    File childFile = new File(folderPath + File.separator + file.getName());
                    if (childFile.exists()) {
                        //判断下当前文件对象是否是一个文件
                        if (!childFile.isDirectory()) {
                            childFile.delete();
                        } else {
                            delFolderChild(childFile.getPath());
                        }
                    }
                }
            }
            //删除文件夹本身
            dirFile.delete();
        }
        catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("BeanInfoCache: delete file error");
        }
    }

}
