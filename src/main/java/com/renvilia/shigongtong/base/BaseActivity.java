/*
 * Gives each screen a fixed startup order: bind the layout, attach the lifecycle, observe
 * loadingState with LoadingObserver, register with AppManager, then run initView and initData.
 * onDestroy unregisters the screen, so AppManager holds only screens that are not yet destroyed.
 * The status bar helpers set the bar color and switch light icons on or off.
 */
package com.renvilia.shigongtong.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.renvilia.shigongtong.AppManager;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.observer.LoadingObserver;

/**
 * Base screen: binds getLayoutId() with data binding, shows the loading dialog while loadingState
 * is true, and runs initView then initData once.
 */
public abstract class BaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected DB dataBinding;

    /**
     * This class never assigns it; it stays null unless a subclass sets it.
     */
    protected VM viewModel;

    protected MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding exists before initView runs, so subclasses can reach their views through
        // dataBinding there.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets LiveData used in the layout's expressions update the views while this screen's
        // lifecycle is active.
        dataBinding.setLifecycleOwner(this);
        loadingState.observe(this, new LoadingObserver(this));
        AppManager.getInstance().addActivity(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 标题栏返回
     */
    public void back(View view) {
        // It is public and takes a View so that a layout's android:onClick can name it.
        finish();
    }

    /**
     * 状态栏：dark 为 true 时白底黑色图标，否则蓝底白色图标
     */
    protected void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        window.setStatusBarColor(activity.getResources().getColor(dark ? R.color.white : R.color.status_blue));
        // The light-status-bar flag exists from API 23, so older devices get only the color
        // change. OR sets the flag and AND-NOT clears it, leaving the other visibility flags
        // untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int ui = decor.getSystemUiVisibility();
            if (dark) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(ui);
        }
    }

    /**
     * 设置状态栏图标颜色（setDark 时为黑色）
     */
    public void changeStatusIconColor(boolean setDark) {
        setAndroidNativeLightStatusBar(this, setDark);
    }
}
