package com.renvilia.shigongtong.groupchat.cache;

import com.renvilia.shigongtong.groupchat.bean.ChatUserInfoBean;
import com.renvilia.shigongtong.groupchat.bean.CommonSearchBean;
import com.renvilia.shigongtong.groupchat.bean.ContactNodeBean;
import com.renvilia.shigongtong.groupchat.bean.ContactUserBean;
import com.renvilia.shigongtong.groupchat.bean.LocationInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App数据
 *
 */
@SuppressWarnings("ALL")
public class LifeingData {

    /**
     * Process-wide mutable state shared by every screen; lists are created empty, so callers can
     * iterate without a null check unless something assigns null.
     */
    // Read by the conversation list's title thread while replies add to it on the main thread.
    public static List<ChatUserInfoBean> chatUserInfoBeans = new CopyOnWriteArrayList<>();
    public static CommonSearchBean projectBean = new CommonSearchBean();
    public static CommonSearchBean processBean = new CommonSearchBean();
    public static LocationInfoBean locationInfoBean = new LocationInfoBean();
    /**
     * Fields are public and non-final, so any class may replace these objects outright, not just
     * change their contents.
     */
    public static List<ContactUserBean.ChatUserListBean> chatUserListBeanList = new ArrayList<>();
    public static List<ContactNodeBean> contactNodeBeanList = new ArrayList<>();

}
