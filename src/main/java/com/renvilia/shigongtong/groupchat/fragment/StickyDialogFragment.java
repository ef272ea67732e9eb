/*
 * Shows a narrow, undimmed pop-up list of three post actions (remove, pin, unpin), placed just
 * below or above a tapped item. A caller goes through Builder: setBundle stores the item's
 * measurements as arguments, setOnItemClickListener supplies the callback, create replaces any
 * fragment with the same tag, and show commits. onCreateView reads the arguments and builds the
 * list. onStart sizes the window and, once it is laid out, moves it vertically. A click hands the
 * chosen label to the listener and closes the dialog, and the dismissal is then forwarded to the
 * same listener.
 */
package com.renvilia.shigongtong.groupchat.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvilia.lib_core.util.DensityUtils;
import com.renvilia.shigongtong.groupchat.R;

import java.util.ArrayList;
import java.util.List;

public class StickyDialogFragment extends DialogFragment {
    private List<String> authorOperate = new ArrayList<>();
    private View dialogView;
    private ListView lv;
    /**
     * While this is null, clicks are ignored and dismissals are not forwarded.
     */
    private StickyOnItemClickListener stickyOnItemClickListener = null;
    // view宽高（view的底部距离屏幕顶部的距离），帖子view距离listView顶部高度，帖子距离屏幕顶部高度
    private int viewHeight = -1, viewTopHeight = -1, locationY = -1;

    /**
     * 创建对话框，这是Android的系统方法，会自动回调
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each value stays -1 unless its key is present; onStart treats any -1 as no position and
        // leaves the dialog at the top.
        if (getArguments().containsKey("view_height")) {
            viewHeight = getArguments().getInt("view_height");
        }
        if (getArguments().containsKey("view_top_height")) {
            viewTopHeight = getArguments().getInt("view_top_height");
        }
        if (getArguments().containsKey("location_y")) {
            locationY = getArguments().getInt("location_y");
        }
        // Inflated with no parent, so the layout root's own layout params are not applied.
        dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_sticky, null);
        initData();
        initView(dialogView);
        // The title must be removed before the dialog's content is set, which is why this happens
        // here rather than in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialogView;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置宽高
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        final Window window = getDialog().getWindow();
        final WindowManager.LayoutParams mParams = window.getAttributes();
        mParams.dimAmount = 0.0f;// 设置窗口外黑暗度
        window.setBackgroundDrawableResource(R.color.window_background);
        // Width is a third of the screen, e.g. 360 px on a 1080 px wide screen; height keeps
        // whatever the current attributes hold.
        window.setLayout(dm.widthPixels * 1 / 3, mParams.height); // 设置窗口大小
        window.setGravity(Gravity.TOP); // 设置窗口显示在顶部
        // Posted so it runs after layout; before that, getHeight would return 0 and the
        // below/above choice would treat the dialog as empty.
        dialogView.post(new Runnable() {
            @Override
            public void run() {
                int dialogHeight = dialogView.getHeight();
                // All three measurements are required; if any is missing, the window keeps gravity
                // TOP with its default y.
                if (viewHeight != -1 && viewTopHeight != -1 && locationY != -1) {
                    // A 50 dp offset in pixels; for example 100 px at density 2.
                    int stickDp = DensityUtils.dip2px(getActivity(), 50);
                    // Example: viewHeight 1000, top 200, locationY 300, offset 100 leaves 400; a
                    // 300-high dialog goes below the item, a 500-high one goes above it.
                    if (viewHeight - viewTopHeight - locationY - stickDp > dialogHeight) {
                        // 显示在贴底部
                        mParams.y = viewTopHeight + locationY + stickDp;
                    } else {
                        // 显示在上方
                        mParams.y = viewTopHeight + locationY - dialogHeight + stickDp;
                    }
                    // mParams was read from this window, but changes to it take effect only once
                    // passed back through setAttributes.
                    window.setAttributes(mParams);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Labels are added in a fixed order, and the click handler passes the label text itself,
        // so listeners must match on these exact strings.
        authorOperate.add("移除");
        authorOperate.add("置顶");
        authorOperate.add("取消置顶");
    }

    /**
     * 初始化视图
     *
     * @param rootView 根视图
     */
    private void initView(View rootView) {
        lv = rootView.findViewById(R.id.dialog_sticky_lv);
        // Each row uses item_dialog_sticky, with the label shown in item_dialog_sticky_tv.
        lv.setAdapter(new ArrayAdapter(getActivity(), R.layout.item_dialog_sticky, R.id.item_dialog_sticky_tv, authorOperate));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Without a listener, a tap neither reports anything nor closes the dialog.
                if (stickyOnItemClickListener != null) {
                    String item = authorOperate.get(position);
                    stickyOnItemClickListener.onItemClick(item);
                    // Dismissing here also triggers onDismiss, so a listener sees onItemClick
                    // first and onDismiss after it.
                    getDialog().dismiss();
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every dismissal, including the one that follows a click.
        if (stickyOnItemClickListener != null) {
            stickyOnItemClickListener.onDismiss(dialog);
        }
    }

    /**
     * 设置参数
     *
     * @param stickyOnItemClickListener 回调接口
     */
    public void setStickyOnitemClickListener(StickyOnItemClickListener stickyOnItemClickListener) {
        this.stickyOnItemClickListener = stickyOnItemClickListener;
    }

    public interface StickyOnItemClickListener {
        void onItemClick(String string);

        void onDismiss(DialogInterface dialog);
    }

    /**
     * 构建者
     */
    public static class Builder {
        private Bundle args;
        private FragmentTransaction transaction;
        private StickyDialogFragment fragment;
        private StickyOnItemClickListener stickyOnItemClickListener;
        private String fragmentTag;
        public Builder() {
            args = new Bundle();
        }
        public Builder setStickyOperate() {
            return this;
        }

        /**
         * 设置item点击回调
         *
         * @param stickyOnItemClickListener item点回调
         * @return 构建者
         */
        public Builder setOnItemClickListener(StickyOnItemClickListener stickyOnItemClickListener) {
            this.stickyOnItemClickListener = stickyOnItemClickListener;
            return this;
        }

        /**
         * 设置参数
         *
         * @param viewHeight    view宽高
         * @param viewTopHeight view距离listView顶部高度
         * @param locationY     view距离屏幕顶部高度
         * @return 构建者
         */
        public Builder setBundle(int viewHeight, int viewTopHeight, int locationY) {
            // These keys must match the ones onCreateView checks; any key left unset keeps that
            // value at -1.
            args.putInt("view_height", viewHeight);
            args.putInt("view_top_height", viewTopHeight);
            args.putInt("location_y", locationY);
            return this;
        }

        /**
         * 创建fragment，并移除同tag的旧fragment
         *
         * @param fm          FragmentManager
         * @param fragmentTag fragmentTag
         * @return Builder
         */
        public Builder create(FragmentManager fm, String fragmentTag) {
            this.fragmentTag = fragmentTag;
            // An existing fragment under the same tag is removed in the same transaction that show
            // later uses to add the new one, so the old dialog goes away as the new one appears.
            fragment = (StickyDialogFragment) fm.findFragmentByTag(fragmentTag);
            transaction = fm.beginTransaction();
            if (fragment != null) {
                transaction.remove(fragment);
            }
            fragment = new StickyDialogFragment();
            fragment.setArguments(args);
            // The listener is copied onto the fragment here, so setOnItemClickListener calls made
            // after create never reach it.
            fragment.setStickyOnitemClickListener(stickyOnItemClickListener);
            return this;
        }

        public void show() {
            // show must follow create, which prepares both the transaction and the fragment.
            // commitAllowingStateLoss lets this run even after the activity has saved its state,
            // at the risk of the transaction being lost on restore.
            transaction.add(fragment, fragmentTag).show(fragment).commitAllowingStateLoss();
        }
    }
}
