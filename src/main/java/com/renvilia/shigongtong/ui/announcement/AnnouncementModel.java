/*
 * Static pass-through that hands an announcement id and callback straight to HttpApi.saveScan.
 */
package com.renvilia.shigongtong.ui.announcement;

import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.http.HttpApi;

public class AnnouncementModel {

    public static void saveScan(String id, BaseModelListener callBack) {
        HttpApi.saveScan(id, callBack);
    }
}
