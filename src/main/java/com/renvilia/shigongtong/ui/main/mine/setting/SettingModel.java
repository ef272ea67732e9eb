/*
 * Passes the logout request straight to HttpApi, handing over the caller's listener for the reply.
 */
package com.renvilia.shigongtong.ui.main.mine.setting;

import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.http.HttpApi;

public class SettingModel {
    public static void logout(BaseModelListener callBack) {
        HttpApi.logout(callBack);
    }
}
