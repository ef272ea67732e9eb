/*
 * Fragment counterpart of the base activity, driven by BaseFragment through initSub. Setup runs in
 * this order: bind views to rootView, optionally register with EventBus, create the handler,
 * initUI, initLogic, set prepared, lazyLoad, initData, addListener. lazyLoad calls startLoad only
 * once the fragment is prepared and visible.
 */
package com.renvilia.shigongtong.groupchat.base;

import android.content.Context;
import android.os.Message;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvilia.lib_core.base.BaseFragment;
import com.renvilia.lib_core.handler.WeakReferenceHandler;
import com.renvilia.shigongtong.groupchat.interf.BindEventBus;

import org.greenrobot.eventbus.EventBus;

public abstract class AppBaseFragment extends BaseFragment implements AppBaseInterface {

    protected MyHandler myHandler;//handler

    protected static final int REFRESH_LIST = 1;  //刷新列表
    protected static final int LOAD_MORE = 2;  //加载更多
    protected static final int GET_DATA_FAIL = 3;  //加载失败
    protected int pageNum = 1;//页面默认加载的页数为1

    protected int pageSize = 20;//页面每页加载的数量

    private Unbinder unbinder;

    /**
     * Set true in initSub just before lazyLoad, so startLoad never runs before views are bound.
     * Because lazyLoad runs ahead of initData and addListener, startLoad cannot rely on those.
     */
    protected boolean isPrepared = false;


    @Override
    protected void initSub() {
        unbinder = ButterKnife.bind(this, rootView);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        myHandler = new MyHandler(context);
        initUI();
        initLogic();
        isPrepared = true;
        lazyLoad();
        initData();
        addListener();
    }


    @Override
    public void lazyLoad() {
        // isVisible is inherited from BaseFragment; either flag being false makes this a no-op.
        if (isPrepared && isVisible) {
            startLoad();
        } else {
            return;
        }
    }

    public void startLoad() {
    }

    public void initLogic() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
            if (getClass().isAnnotationPresent(BindEventBus.class)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * No-op by default; subclasses override it to handle handler messages.
     */
    public void switchHandler(Message msg) {
    }

    public class MyHandler extends WeakReferenceHandler {

        public MyHandler(Context activity) {
            super(activity);
        }

        @Override
        public void dispatchHandler(Message msg) {
            switchHandler(msg);
        }

    }
}
