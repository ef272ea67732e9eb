/*
 * Builds a shared screen frame for subclasses: onCreate sets a base layout holding a title bar and
 * a content frame, inflates the subclass layout from getLayoutId into that frame, then sets up the
 * status bar and wires the title-bar clicks. Subclasses steer it by overriding isShowStatusBar,
 * leftBarClick and rightBarClick. They change the title bar through the protected show and hide
 * helpers, which need onCreate to have run first, since the view fields are filled there. isStop
 * is true from onStop until the next onResume.
 */
package com.renvilia.lib_core.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.renvilia.lib_core.R;
import com.renvilia.lib_core.dialog.progress.SystemProgressDialog;
import com.renvilia.lib_core.util.SystemBarTintManager;
import com.renvilia.lib_core.util.SystemUtils;

public abstract class BaseActivity extends FragmentActivity implements BaseInterface {
    protected boolean isStop;
    /**
     * Both fields point at this instance, so anonymous listeners and isRecycle can reach the
     * activity directly; they are protected, so a subclass can reassign them.
     */
    protected Context context = this;
    protected BaseActivity baseActivity = this;
    /**
     * Filled once in init from SystemUtils.
     */
    private int statusBarHeight;

    private LinearLayout mBaseLl;
    private View mBaseStatusView;
    private RelativeLayout mTitleRl;
    private TextView mTitleTv;
    private TextView mTitleTvLeft;
    private ImageView mTitleIvLeft;
    private TextView mTitleTvRight;
    private ImageView mTitleIvRight;
    private TextView mTitleCount;
    private View childView;
    public FrameLayout mBaseFr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must be set before init, because init looks up its views by id and would
        // get null otherwise.
        setContentView(R.layout.activity_base);
        init();

        if (isShowStatusBar()) {
            mBaseLl.setFitsSystemWindows(true);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                // 激活状态栏设置
                setTranslucentStatus(true);
            }
            // Paints the status bar area with the status_blue colour on top of the translucent
            // status bar set just above.
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            // 激活状态栏着色
            tintManager.setStatusBarTintEnabled(true);
            // 设置一个颜色给系统栏
            tintManager.setStatusBarTintResource(R.color.status_blue);

        } else {
            // With a translucent status bar and fitsSystemWindows off, content is laid out under
            // the status bar, and adjust-pan moves the window for the keyboard instead of resizing
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            mBaseLl.setFitsSystemWindows(false);
        }
        // Runs last, because it needs the title views that init looked up.
        initBaseListener();
    }

    private void init() {
        mBaseLl = findViewById(R.id.base_ll);
        mBaseStatusView = findViewById(R.id.base_status_view);
        mTitleRl = findViewById(R.id.title_rl);
        mTitleTv = findViewById(R.id.title_tv);
        mTitleTvLeft = findViewById(R.id.title_tv_left);
        mTitleIvLeft = findViewById(R.id.title_iv_left);
        mTitleTvRight = findViewById(R.id.title_tv_right);
        mTitleIvRight = findViewById(R.id.title_iv_right);
        mTitleCount = findViewById(R.id.title_count);
        mBaseFr = findViewById(R.id.base_fr);
        statusBarHeight = SystemUtils.getStatusBarHeight(context);

        // A layout id of 0 means the subclass supplies no content, and the frame stays empty.
        if (getLayoutId() != 0) {
            // With a null parent, layout_ attributes on the child's root are not applied, and
            // addView gives the child default frame parameters.
            childView = getLayoutInflater().inflate(getLayoutId(), null);
            mBaseFr.addView(childView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on resume, so isStop is true only while the screen is stopped.
        isStop = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 判断Activity是否被回收
     *
     * @return true：已回收    false：未回收
     */
    public boolean isRecycle() {
        // isDestroyed exists only from API 17, hence the version check; on older devices only a
        // null reference or isFinishing marks the activity as recycled.
        return baseActivity == null || baseActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && baseActivity.isDestroyed());
    }

    protected void initBaseListener() {
        mTitleTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftBarClick();
            }
        });
        mTitleIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftBarClick();
            }
        });
        mTitleTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A right-side tap does nothing while the progress dialog reports that it is
                // showing; the same check guards the right icon below.
                if (SystemProgressDialog.getInstance().isShow(context)) {
                    return;
                }
                rightBarClick();
            }
        });
        mTitleIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemProgressDialog.getInstance().isShow(context)) {
                    return;
                }
                rightBarClick();
            }
        });
    }

    /**
     * Default true selects the tinted-status-bar branch in onCreate; a subclass returns false for
     * the translucent, adjust-pan branch.
     */
    protected boolean isShowStatusBar() {
        return true;
    }

    /**
     * 左侧头部点击的方法
     */
    protected void leftBarClick() {
        // By default the left button or icon closes this screen.
        finish();
    }

    /**
     * 根据项目需要点击方法
     */
    protected void rightBarClick() {

    }

    /**
     * 设置标题栏右上角的数字
     *
     * @param count 数字
     */
    protected void setTitleCount(int count) {
        // For example, 3 shows the badge with text "3"; 0 or any negative count hides it.
        if (count > 0) {
            mTitleCount.setVisibility(View.VISIBLE);
            mTitleCount.setText(count + "");
        } else {
            mTitleCount.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题栏
     *
     * @param titleText 标题
     */
    protected void showTitle(@NonNull String titleText) {
        mTitleRl.setVisibility(View.VISIBLE);
        mTitleTv.setText(titleText);
    }

    /**
     * 隐藏标题栏
     */
    protected void hideTitleBar() {
        mTitleRl.setVisibility(View.GONE);
    }

    /**
     * 隐藏标题栏左侧
     */
    protected void hideTitleLeftBar() {
        mTitleTvLeft.setVisibility(View.GONE);
        mTitleIvLeft.setVisibility(View.GONE);
    }

    /**
     * 隐藏标题栏右侧
     */
    protected void hideTitleRightBar() {
        // The count badge is hidden together with the right text and icon.
        mTitleCount.setVisibility(View.GONE);
        mTitleTvRight.setVisibility(View.GONE);
        mTitleIvRight.setVisibility(View.GONE);
    }

    /**
     * 设置标题栏右侧文字
     *
     * @param rightText 右侧文字
     */
    protected void showTitleRightText(@NonNull String rightText) {
        mTitleTvRight.setVisibility(View.VISIBLE);
        mTitleTvRight.setText(rightText);
    }

    /**
     * 设置标题栏右侧图片
     *
     * @param resId 图片资源
     */
    protected void showTitleRightIcon(Drawable resId) {
        mTitleIvRight.setVisibility(View.VISIBLE);
        mTitleIvRight.setImageDrawable(resId);
    }

    /**
     * 设置标题栏左侧图片
     *
     * @param resId 图片资源
     */
    protected void showTitleLeftIcon(Drawable resId) {
        // Sets the foreground image; the int overload below sets the background instead, so both
        // can show at once.
        mTitleIvLeft.setVisibility(View.VISIBLE);
        mTitleIvLeft.setImageDrawable(resId);
    }

    /**
     * 设置标题栏左侧背景图片
     *
     * @param resId 图片资源
     */
    protected void showTitleLeftIcon(int resId) {
        mTitleIvLeft.setVisibility(View.VISIBLE);
        mTitleIvLeft.setBackgroundResource(resId);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // The OR sets only the translucent bit, keeping the other flags; the AND with the
            // inverse clears only that bit.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The changed flags take effect only once the attributes are written back to the window.
        win.setAttributes(winParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity已被回收时不再继续处理
        if (isRecycle()) return;

    }

}
