/*
 * Loading dialog built from the dialog_loading layout through BaseDialog, with an optional message
 * for its tip text.
 */
package com.renvilia.shigongtong.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseDialog;

public class LoadingDialog extends BaseDialog {


    @SuppressLint("StaticFieldLeak")
    private static LoadingDialog loadingDialog;


    private String msg;

    public LoadingDialog(Context context) {
        this(context, null);
    }

    public LoadingDialog(Context context, String msg) {
        super(context, R.layout.dialog_loading);
        this.msg = msg;
    }

    @Override
    protected void initView() {
        // A null or empty message leaves the layout's own tv_tip text in place; the one-argument
        // constructor always passes null.
        if (!TextUtils.isEmpty(msg)) {
            TextView tvTip = findViewById(R.id.tv_tip);
            tvTip.setText(msg);
        }
    }

}
