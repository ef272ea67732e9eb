/*
 * Builds a simple confirm dialog from a title and message given either as string resource ids or
 * as plain strings, with the prompt string as the default title. onCreate inflates the layout,
 * hides the title or message view when its text is empty, and shows the cancel button only when
 * requested. Both buttons route through one listener to onOk or onCancel, which dismiss the dialog
 * and then report true or false to the optional callback.
 */
package com.renvilia.lib_core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.renvilia.lib_core.R;

public class MyAlertDialog extends Dialog {
    private String title;
    private String msg;
    private OnConfirmCallBack callBack;
    public interface OnConfirmCallBack{
        void onResult(boolean ok);
    }
    public MyAlertDialog(Context context, int body) {
        super(context);
        this.title = context.getResources().getString(R.string.prompt);
        this.msg = context.getResources().getString(body);
        setCanceledOnTouchOutside(true);
    }
    public MyAlertDialog(Context context, int title, int body) {
        super(context);
        this.title = context.getResources().getString(title);
        this.msg = context.getResources().getString(body);
        setCanceledOnTouchOutside(true);
    }
    /**
     * When isCancel is true, this reveals the cancel button and skips
     * setCanceledOnTouchOutside(true), which leaves outside touches at the dialog's default. The
     * constructors without a callback leave showCancel false.
     */
    public MyAlertDialog(Context context, int title, int body,OnConfirmCallBack cb,boolean isCancel) {
        super(context);
        this.title = context.getResources().getString(title);
        this.msg= context.getResources().getString(body);
        this.callBack = cb;
        this.showCancel = isCancel;
        if(!isCancel)
            setCanceledOnTouchOutside(true);
    }

    public MyAlertDialog(Context context, String body) {
        super(context);
        this.title = context.getResources().getString(R.string.prompt);
        this.msg = body;
        setCanceledOnTouchOutside(true);
    }
    public MyAlertDialog(Context context, String title, String body) {
        super(context);
        this.title = title;
        this.msg = body;
        setCanceledOnTouchOutside(true);
    }
    public MyAlertDialog(Context context, String title, String body, OnConfirmCallBack cb, boolean isCancel) {
        super(context);
        this.title = title;
        this.msg = body;
        this.callBack = cb;
        this.showCancel = isCancel;
        if(!isCancel)
            setCanceledOnTouchOutside(true);
    }

    /**
     * Declared after the constructors, but its initializer runs before every constructor body, so
     * the value set by the two callback constructors is kept.
     */
    private boolean showCancel = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.my_alert_dialog);
        Button cancel = findViewById(R.id.btn_cancel);
        Button ok = findViewById(R.id.btn_ok);
        TextView titleView = findViewById(R.id.title);
        // The window has no title feature, so the visible title comes from titleView below.
        setTitle(title);
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getId() == R.id.btn_ok)
                    onOk(v);
                else if(v.getId() == R.id.btn_cancel)
                    onCancel(v);
            }
        };
        cancel.setOnClickListener(onClick);
        ok.setOnClickListener(onClick);

        if(TextUtils.isEmpty(title))
            titleView.setVisibility(View.GONE);
        else
            titleView.setText(title);

        // The cancel button is only ever made visible here; its initial visibility comes from the
        // layout.
        if(showCancel)
            cancel.setVisibility(View.VISIBLE);

        if(!TextUtils.isEmpty(msg)){
            findViewById(R.id.alert_message).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.alert_message)).setText(msg);
        }else{
            findViewById(R.id.alert_message).setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses first and then calls the callback; without a callback the buttons only close the
     * dialog.
     */
    public void onOk(View v){
        dismiss();
        if(callBack!=null)
            callBack.onResult(true);
    }
    /**
     * Closing by back press or by an outside touch doesn't pass through here, so the callback is
     * not called in those cases.
     */
    public void onCancel(View v){
        dismiss();
        if(callBack!=null)
            callBack.onResult(false);
    }
}
