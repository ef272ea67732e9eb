/*
 * Base activity that runs a fixed setup in onCreate. It binds views and strings, registers with
 * EventBus when the concrete class carries @BindEventBus, and creates a handler that forwards
 * messages to switchHandler. It then calls initUI, initLogic, initData and addListener in that
 * order. It also builds a four-entry marks array for image request maps. Project and process names
 * come from setMarkParams or fall back to LifeingData. onDestroy undoes the binding and the
 * EventBus registration.
 */
package com.renvilia.shigongtong.groupchat.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvilia.lib_core.base.BaseActivity;
import com.renvilia.lib_core.base.BaseViewListener;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.lib_core.handler.WeakReferenceHandler;
import com.renvilia.lib_core.util.DateUtils;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.shigongtong.groupchat.R;
import com.renvilia.shigongtong.groupchat.cache.LifeingData;
import com.renvilia.shigongtong.groupchat.interf.BindEventBus;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class AppBaseActivity extends BaseActivity implements AppBaseInterface, BaseViewListener {

    /**
     * Created in onCreate; it is null before that.
     */
    protected MyHandler myHandler;//handler

    /**
     * Message codes meant for subclasses to tell apart in switchHandler.
     */
    protected static final int REFRESH_LIST = 1;  //刷新列表
    protected static final int LOAD_MORE = 2;  //加载更多
    protected static final int GET_DATA_FAIL = 3;  //加载失败

    /**
     * Paging starts at page 1 with 20 items per page.
     */
    protected int pageNum = 1;//页面默认加载的页数为1
    protected int pageSize = 20;//页面每页加载的数量
    private Unbinder unbinder;

    /**
     * Overrides set through setMarkParams; while null, getMarks reads LifeingData instead.
     */
    protected String projectName;
    protected String processName;
    @BindString(R.string.success)
    public String successStr;
    @BindString(R.string.submit_fail)
    public String submitFailStr;
    @BindString(R.string.submit_ing)
    public String submitIngStr;
    @BindString(R.string.save_ing)
    public String saveIngStr;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initUI so that subclasses find their @BindView and @BindString
        // fields filled.
        unbinder = ButterKnife.bind(this);

        // The annotation is looked up on the concrete subclass. onDestroy uses the same test, so
        // register and unregister stay paired.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        // context is inherited from BaseActivity.
        myHandler = new MyHandler(context);
        initUI();
        initLogic();
        initData();
        addListener();
    }

    public void initLogic() {

    }

    /**
     * No-op by default; subclasses override it to react to messages sent through myHandler.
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


    /**
     * Returns project, process, address, and user name plus time. For example, with projectName
     * null, entry 0 is LifeingData.projectBean.getProjectName(). Entry 3 is the stored user_name,
     * a space, then the current time as yyyy-MM-dd HH:mm:ss. LifeingData.locationInfoBean is read
     * on every call.
     */
    public String[] getMarks() {
        String realName = StringUtils.getStr(SharedPreferencesUtils.getString(GroupChat.app.getBaseContext(), "user_name"));
        String nowTime = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        String[] str = new String[4];
        str[0] = projectName == null ? LifeingData.projectBean.getProjectName() : projectName;
        str[1] = processName == null ? LifeingData.processBean.getProcessName() : processName;
        str[2] = LifeingData.locationInfoBean.getAddress();
        str[3] = realName + " " + nowTime;
        return str;
    }

    /**
     * Argument order is project first, then process.
     */
    public void setMarkParams(String projectName, String processName) {
        this.processName = processName;
        this.projectName = projectName;
    }

    /**
     * A fresh map each call, holding the marks array under the key "marks".
     */
    public Map<String, Object> getImgMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("marks", getMarks());
        return map;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Failures in unbinding or unregistering are printed, not thrown, so destruction
        // completes.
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
}
