/*
 * Setup hooks that the base activity and fragment call during their fixed setup order.
 */
package com.renvilia.shigongtong.groupchat.base;

public interface AppBaseInterface {

    //初始化ui
    void initUI();

    //初始化数据
    void initData();

    //添加监听事件
    void addListener();


}
