/*
 * Glide-based loader that creates plain ImageViews and fills them either from a path string or
 * from a drawable resource id. Path loads show a default drawable while loading and on failure.
 * Both display methods stretch the image to the view with FIT_XY and return quietly when the view
 * is null.
 */
package com.renvilia.lib_core.view.imgpick;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvilia.lib_core.R;

public class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        // Glide.with needs a context, so only this overload also checks the context.
        if (context == null || imageView == null) return;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.default_image);
        requestOptions.error(R.drawable.default_image);

        Glide.with(context)
                .load(path)
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    public void displayImage(Context context, @DrawableRes Integer resId, ImageView imageView) {
        if (imageView == null) return;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The Integer is unboxed here, so resId must be non-null.
        imageView.setImageResource(resId);
    }
}
