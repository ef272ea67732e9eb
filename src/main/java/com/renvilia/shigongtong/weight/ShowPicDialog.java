/*
 * Dialog that loads the picture at imageUrl into its image view with Glide when the view is built.
 * It closes when the picture is tapped or, because it is cancelable, by back.
 */
package com.renvilia.shigongtong.weight;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseDialog;

/**
 * Shows one picture (by URL) large; a tap closes it.
 */
public class ShowPicDialog extends BaseDialog {

    private Context context;
    private String imageUrl;

    public ShowPicDialog(Context context, String imageUrl) {
        super(context, R.layout.dialog_show_pic);
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    protected void initView() {
        setCancelable(true);
        ImageView ivPic = findViewById(R.id.iv_pic);
        Glide.with(context).load(imageUrl).into(ivPic);
        ivPic.setOnClickListener(v -> dismiss());
    }
}
