/*
 * Overlays a status panel on a given container to show loading, one of several empty states, or a
 * no-network state with a retry button. The panel is inflated once in the constructor and then
 * attached and detached by the state methods and hide(), with isShow tracking whether it is
 * attached. Each state method first calls show() and then sets the image, text and button for that
 * state, so calling states one after another just switches the panel's content.
 */
package com.renvilia.shigongtong.groupchat.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvilia.shigongtong.groupchat.R;

public class LoadEmptyView {

    private Context context;
    private ViewGroup parent;//父类布局容器
    private View view;//加载提示布局
    private ImageView imageView;//无网络提示符、数据提示符
    private TextView textView;//数据描述
    private Button button;//刷新请求
    private Animation animation;//界面加载动画
    private boolean isShow = false;//判断界面是否显示

    private OnClickListener onClickListener;//监听加载重试请求

    public LoadEmptyView(@NonNull Context context, @NonNull ViewGroup parent) {
        this.context = context;
        this.parent = parent;
        init();
    }

    private void init() {
        // The layout is inflated with attachToRoot false, so it takes the parent's layout params
        // but is not added to the parent until show() runs.
        this.view = LayoutInflater.from(context).inflate(R.layout.view_empty_layout, parent, false);
        this.imageView = view.findViewById(R.id.empty_iv);
        this.textView = view.findViewById(R.id.empty_tv);
        this.button = view.findViewById(R.id.empty_bt);
        this.animation = AnimationUtils.loadAnimation(context, R.anim.animation_img);
        // A linear interpolator makes the loading animation turn at a constant speed, with no
        // easing at its start or end.
        animation.setInterpolator(new LinearInterpolator());
    }

    public void hide() {
        // The panel is only detached when it is attached, so repeated hide() calls do nothing.
        if (isShow) {
            this.imageView.clearAnimation();
            this.parent.removeView(view);
            this.isShow = false;
        }
    }

    private void show() {
        this.isShow = true;
        // This stops a spinner left running by loading(), so the image of any later state stays
        // still.
        this.imageView.clearAnimation();
        // Removing the view first avoids the exception addView throws for a child that already has
        // a parent, which would happen whenever one state follows another.
        this.parent.removeView(view);
        this.parent.addView(view);
        this.view.bringToFront();
    }

    public void loading() {
        show();
        this.imageView.setBackgroundResource(R.drawable.loading);
        this.imageView.startAnimation(animation);
        // INVISIBLE keeps the text's space in the layout, while the button, set to GONE, takes
        // none.
        this.textView.setVisibility(View.INVISIBLE);
        this.button.setVisibility(View.GONE);
    }

    public void noContent() {
        show();
        this.imageView.setBackgroundResource(R.drawable.empty);
        this.textView.setText("暂无内容");
        this.textView.setVisibility(View.VISIBLE);
        this.button.setVisibility(View.GONE);
    }

    public void noData() {
        show();
        this.imageView.setBackgroundResource(R.drawable.data);
        this.textView.setText("暂无数据");
        this.textView.setVisibility(View.VISIBLE);
        this.button.setVisibility(View.GONE);
    }

    public void noMessage() {
        show();
        this.imageView.setBackgroundResource(R.drawable.message);
        this.textView.setText("暂无消息");
        this.textView.setVisibility(View.VISIBLE);
        this.button.setVisibility(View.GONE);
    }

    public void noNetwork() {
        show();
        this.imageView.setBackgroundResource(R.drawable.network);
        this.textView.setText("请检查网络连接");
        this.textView.setVisibility(View.VISIBLE);
        this.button.setVisibility(View.VISIBLE);
        // Each call replaces the button's previous listener. The new one reads onClickListener at
        // click time, so the retry callback can be set before or after this call.
        this.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(View view);
    }
}
