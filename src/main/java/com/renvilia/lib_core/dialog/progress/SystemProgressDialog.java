/*
 * Keeps at most one system progress dialog open through a lazily created singleton. show closes
 * any current dialog and opens a new one with an empty title, holding its context only weakly.
 * isShow reports visibility only to that same context, and cancel dismisses the dialog and forgets
 * it.
 */
package com.renvilia.lib_core.dialog.progress;

import android.app.ProgressDialog;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * 旋转系统ProgressDialog
 * 单例
 */
public class SystemProgressDialog {

    /**
     * Static and shared by every caller; each show() dismisses and replaces the previous dialog.
     */
    private static ProgressDialog progressDialog;

    private WeakReference<Context> contextReference;

    public static SystemProgressDialog getInstance() {
        return InnerInstance.instance;
    }

    /**
     * The holder class is loaded, and the instance built, only on the first getInstance call.
     */
    private static class InnerInstance{
        private static final SystemProgressDialog instance = new SystemProgressDialog();
    }


    public void show(Context context,String text){
        if(context == null){
            return;
        }
        cancel();
        contextReference = new WeakReference<>(context);
        progressDialog = ProgressDialog.show(context,"",text,false);
    }

    public boolean isShow(Context context){
        // Compares contexts by identity, so a different Activity asking gets false even while a
        // dialog is up.
        if(contextReference != null && contextReference.get() == context && progressDialog != null){
            return progressDialog.isShowing();
        }
        return false;
    }

    public void cancel(){
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

}
