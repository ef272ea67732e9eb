/*
 * Shows or hides one LoadingDialog, created once for the given Context, each time the observed
 * Boolean changes: true shows it, false dismisses it.
 */
package com.renvilia.shigongtong.observer;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.renvilia.shigongtong.weight.LoadingDialog;

public class LoadingObserver implements Observer<Boolean>{
    private LoadingDialog dialog;

    public LoadingObserver(Context context){
        dialog = new LoadingDialog(context);
    }

    @Override
    public void onChanged(Boolean show) {
        if(dialog == null) return;
        if(show){
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }
}
