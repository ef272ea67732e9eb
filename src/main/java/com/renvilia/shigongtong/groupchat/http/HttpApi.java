/*
 * Static entry points for the group-chat server calls, all sent through one shared KJHttp client
 * with caching off and a timeout of 20000. Each method builds HttpParams and passes the response
 * to the caller's AppHttpCallBack. The .do paths are posted as a JSON body built from
 * BaseHttpParams.getCommonMap plus their own fields, with no auth header. The other paths send a
 * Bearer header from the stored access_token, either as GETs with query parameters or as JSON
 * posts. Every URL is SERVICE_IP plus a fixed path.
 */
package com.renvilia.shigongtong.groupchat.http;

import android.content.Context;

import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.lib_core.util.MapsToJson;
import com.renvilia.shigongtong.groupchat.base.AppHttpCallBack;
import com.renvilia.shigongtong.groupchat.base.BaseHttpParams;

import java.util.Map;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpConfig;
import org.kymjs.kjframe.http.HttpParams;

/**
 * 聊天相关接口
 */

public class HttpApi {
    /**
     * Read once, when the class is first used, from the server_url string through GroupChat.app,
     * so that context must already be set by then.
     */
    private static final String SERVICE_IP = com.renvilia.shigongtong.groupchat.base.GroupChat.app.getString(com.renvilia.shigongtong.groupchat.R.string.server_url);

    /**
     * volatile, so a thread that sees it non-null also sees the fully configured client.
     */
    private static volatile KJHttp mKjHttp = null;

    public static KJHttp getKJHttp() {
        if (mKjHttp == null) {
            // Double-checked: the outer test skips locking once the client exists, and the inner
            // test stops two threads that both saw null from building two clients.
            synchronized (KJHttp.class) {
                if (mKjHttp == null) {
                    mKjHttp = new KJHttp();
                    HttpConfig config = new HttpConfig();
                    config.cacheTime = 0;
                    // TIMEOUT is a static field on HttpConfig, so this setting applies to the
                    // whole class, not just to config.
                    HttpConfig.TIMEOUT = 20000;
                    mKjHttp.setConfig(config);
                }
            }
        }
        return mKjHttp;
    }

    /**
     * Releases the client; the next getKJHttp call builds and configures a fresh one.
     */
    public static void destroy() {
        mKjHttp.destroy();
        mKjHttp = null;
    }

    /**
     * 分组,给出提醒
     */
    public static void qryNoteNum(AppHttpCallBack callBack) {
        HttpParams param = new HttpParams();
        Map<String, Object> map = BaseHttpParams.getCommonMap();
        // No token header here: the .do endpoints receive only the common map as a JSON body.
        param.putJsonParams(MapsToJson.toJson(map));
        getKJHttp().jsonPost(SERVICE_IP + "/mobile/project/qryNoteNum.do", param, callBack);
    }

    /**
     * 单独发消息选人弹出框
     * @param projectId 项目id
     * @param callBack callBack
     */
    public static void qryLinkUsers(int projectId, AppHttpCallBack callBack) {
        HttpParams param = new HttpParams();
        Map<String, Object> map = BaseHttpParams.getCommonMap();
        map.put("projectId", projectId);
        param.putJsonParams(MapsToJson.toJson(map));
        getKJHttp().jsonPost(SERVICE_IP + "/mobile/chat/qryLinkUsers.do", param, callBack);
    }

    /**
     * 全部联系弹出框 换 所有成员
     * @param callBack callBack
     */
    public static void qryAllChatList(Context ctx,AppHttpCallBack callBack) {
        HttpParams param = new HttpParams();
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(ctx, "access_token"));
        // Values are sent as strings, asking for page 1 with up to 2000 entries.
        param.put("current","1");
        param.put("size","2000");
        getKJHttp().get(SERVICE_IP + "/sgt/project/member/List", param, callBack);
    }

    /**
     * 通讯录 公司
     * @param callBack callBack
     */
    public static void qryCompanyList(Context ctx,AppHttpCallBack callBack) {
        HttpParams param = new HttpParams();
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(ctx, "access_token"));
        param.put("current","1");
        param.put("size","2000");
        // Also scoped by the stored tenant_id, read from the same preferences as the token.
        param.put("tenantId",SharedPreferencesUtils.getString(ctx, "tenant_id"));
        getKJHttp().get(SERVICE_IP + "/admin/user/info/chat", param, callBack);
    }

    /**
     * 查询我的对象相关项目列表
     */
    public static void qryMyGroupList(Context ctx,AppHttpCallBack callBack) {
        HttpParams param = new HttpParams();
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(ctx, "access_token"));
        getKJHttp().get(SERVICE_IP + "/sgt/mobile/chat/qryChatGroupList", param, callBack);
    }

    /**
     * 查询用户信息
     *
     * @param chatUserId 用户id
     */
    public static void qryChatUserInfo(Context ctx,String chatUserId, AppHttpCallBack callBack) {
        HttpParams param = new HttpParams();
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(ctx, "access_token"));
        param.put("id", chatUserId);
        // The user id goes both into the path and into the query parameters.
        getKJHttp().get(SERVICE_IP + "/admin/user/"+chatUserId, param, callBack);
    }

    /**
     * 查询分组发消息选人弹出框 换 查询群聊使用者
     * @param discussionId 分组id
     */
    public static void qryGroupChatUserInfo(Context ctx, String discussionId, AppHttpCallBack callBack) {
        HttpParams param = new HttpParams();
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(ctx, "access_token"));
        param.put("discussionId", discussionId);
        // As with qryChatUserInfo, discussionId goes both into the path and into the query
        // parameters.
        getKJHttp().get(SERVICE_IP + "/sgt/mobile/chat/getDiscussionMembers/" + discussionId, param, callBack);
    }

    /**
     * 添加群聊用户
     * @param discussionId 群聊id
     * @param userList 添加用户id
     * @param callBack callBack
     */
    public static void addUserToGroup (Context ctx, String discussionId,String userList, AppHttpCallBack callBack) {
        HttpParams param = new HttpParams();
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(ctx, "access_token"));
        Map<String, Object> map = BaseHttpParams.getCommonMap();
        map.put("discussionId", discussionId);
        // Member ids arrive as one preformatted String and go out under userIds; addDiscussion
        // uses userIdList and addDiscussionUser uses userList for the same kind of value, so keep
        // each key exactly as written.
        map.put("userIds", userList);
        param.putJsonParams(MapsToJson.toJson(map));
        getKJHttp().jsonPost(SERVICE_IP + "/sgt/mobile/chat/addDiscussionMember", param, callBack);
    }

    /**
     * 创建群
     * @param discussionId 群聊id
     * @param userList 添加用户id
     * @param callBack callBack
     */
    public static void addDiscussion (Context ctx,int projectId, String discussionId,String userList, String discussionName, AppHttpCallBack callBack) {
        HttpParams param = new HttpParams();
        param.putHeaders("Authorization", "Bearer " + SharedPreferencesUtils.getString(ctx, "access_token"));
        Map<String, Object> map = BaseHttpParams.getCommonMap();
        // projectId goes into the JSON as a number, while discussionId and the ids go in as
        // strings.
        map.put("projectId", projectId);
        map.put("discussionId", discussionId);
        map.put("userIdList", userList);
        map.put("discussionName", discussionName);
        param.putJsonParams(MapsToJson.toJson(map));
        getKJHttp().jsonPost(SERVICE_IP + "/sgt/mobile/chat/addDiscussion", param, callBack);
    }

    /**
     * 查询对象下的群聊列表
     * @param callBack callBack
     */
    public static void qryChatGroupListByUserId(AppHttpCallBack callBack) {
        HttpParams param = new HttpParams();
        Map<String, Object> map = BaseHttpParams.getCommonMap();
        param.putJsonParams(MapsToJson.toJson(map));
        // Only the common map is sent, with no extra fields and no token header.
        getKJHttp().jsonPost(SERVICE_IP + "/mobile/chat/qryChatGroupListByUserId.do", param, callBack);
    }

    /**
     * 邀请成员
     * @param discussionId 群聊id
     * @param userList 添加用户id
     * @param callBack callBack
     */
    public static void addDiscussionUser (int projectId, String discussionId,String userList, String discussionName, AppHttpCallBack callBack) {
        HttpParams param = new HttpParams();
        Map<String, Object> map = BaseHttpParams.getCommonMap();
        map.put("projectId", projectId);
        map.put("discussionId", discussionId);
        map.put("userList", userList);
        map.put("discussionName", discussionName);
        param.putJsonParams(MapsToJson.toJson(map));
        // Same fields as addDiscussion, but posted to a .do path without a token, and the ids go
        // under userList.
        getKJHttp().jsonPost(SERVICE_IP + "/mobile/chat/addDiscussionUser.do", param, callBack);
    }
}
