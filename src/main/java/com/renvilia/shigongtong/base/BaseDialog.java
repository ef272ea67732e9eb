/*
 * Base for dialogs that inflate a given layout, optionally give the window a transparent, undimmed
 * background, become non-cancelable and then hand over to the subclass's initView. The
 * two-argument constructor makes the background transparent by default.
 */
package com.renvilia.shigongtong.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class BaseDialog extends Dialog {

    private Context context;

    private int layoutId;
    private boolean isTransparentBg;    //是否要设置背景透明

    public BaseDialog(Context context, int layoutId) {
        this(context, layoutId, true);
    }


    public BaseDialog(Context context, int layoutId, boolean isTransparentBg) {
        super(context);
        this.context = context;
        this.layoutId = layoutId;
        this.isTransparentBg = isTransparentBg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //隐藏title

        Window window = this.getWindow();
        if (null != window && isTransparentBg) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        View rootView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(rootView);

        setCancelable(false);
        // Runs after setContentView, so subclasses can look up views in the inflated layout.
        initView();
    }

    protected abstract void initView();

}
