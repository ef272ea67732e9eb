/*
 * Reads userId, roleId and ticket from shared preferences through GroupChat.app and packs them
 * into a new Map or HttpParams for each request. GroupChat.init must have run first.
 */
package com.renvilia.shigongtong.groupchat.base;

import com.renvilia.lib_core.cache.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.http.HttpParams;

public class BaseHttpParams {
    private HttpParams param = new HttpParams();

    /**
     * Returns a new map on each call, so callers can add request-specific keys.
     */
    public static Map<String,Object> getCommonMap(){
        Map<String,Object> map=new HashMap<>();
        map.put("userId",getUserId());
        map.put("roleId",getRoleId());
        map.put("ticket",getTicket());
        return map;
    }

    public static HttpParams getCommonHttpParams(){
        HttpParams param=new HttpParams();
        param.put("userId",getUserId());
        param.put("roleId",getRoleId());
        param.put("ticket",getTicket());
        return param;
    }

    public static int getUserId() {
        return SharedPreferencesUtils.getInt(GroupChat.app.getBaseContext(), "user_id");
    }

    public static int getRoleId() {
        return SharedPreferencesUtils.getInt(GroupChat.app.getBaseContext(), "role_id");
    }

    public static String getTicket() {
        return SharedPreferencesUtils.getString(GroupChat.app.getBaseContext(), "ticket");
    }
}
