package com.renvilia.shigongtong;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open screens (BaseActivity adds and removes itself) so they can all be closed at once.
 */
public class AppManager {

    private static AppManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    /**
     * Synchronized so two first calls cannot create two managers.
     */
    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 从堆栈移除Activity
     */
    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null) {
                // finish only asks the activity to close; its onDestroy later calls
                // removeActivity, which finds the stack already cleared.
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
