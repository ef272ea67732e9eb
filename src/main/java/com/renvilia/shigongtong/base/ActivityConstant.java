/*
 * Shared constants for moving between screens: keys for extras, server return codes, activity
 * request codes and result codes. Values only need to match between the screen that sends and the
 * one that receives; nothing here checks them.
 */
package com.renvilia.shigongtong.base;

/**
 * @Description // 页面常量声明
 */
public class ActivityConstant {
    //以下参数传递到下一个页面的key
    public final static String SEARCH_PROCEDURE = "search_procedure";
    /**
     * Extra keys used alongside search_procedure; the receiving screen must read them with the
     * identical string.
     */
    public final static String SEARCH_PROJECT = "search_project";
    public final static String SEARCH_TYPE = "search_type";
    public final static String TO_CONTACTBOOK_TYPE = "to_contactbook_type";  //通信录类型
    public final static String TO_SIGNIN_TYPE = "to_signin_type";  //签到类型
    public final static String PROJECT_ID = "project_id";  //工程id

    //返回码
    public final static int SUCCESS_CODE = 200;
    /**
     * Return code compared against server replies; 200 and 1001 are distinct, so a reply cannot
     * match both.
     */
    public final static int TICKET_INVALID = 1001;   // 登录失效

    //以下参数是 activity 的 request code
    public final static int FEED_BACK_REQUEST_CODE = 111;   // 意见反馈
    /**
     * Request codes run from 111 to 127 with no repeats, so each returning screen can be told
     * apart by its code.
     */
    public final static int CONSTRUCTION_PRACTICES_ADD_REQUEST_CODE = 112;   // 添加构造实践
    public final static int SAFETY_RISK_ADD_REQUEST_CODE = 113;   // 添加安全风险
    public final static int SEARCH_PROJECT_REQUEST_CODE = 114;   // 选择工程
    public final static int SEARCH_PROCEDURE_REQUEST_CODE = 115;   // 选择工序
    /**
     * These two codes have no comment, but they still take their own slots, 116 and 117, in the
     * 111 to 127 run.
     */
    public final static int PROGRESS_MANAGE_ADD_MATERIALS_REQUEST_CODE = 116;
    public final static int PROGRESS_MANAGE_ADD_MACHINE_REQUEST_CODE = 117;
    public final static int PROGRESS_MANAGE_ADD_DETAILS_REQUEST_CODE = 118;   // 添加进度详情
    public final static int PROGRESS_MANAGE_ADD_SIGNIN_REQUEST_CODE = 119;   // 签到
    public final static int PROGRESS_MANAGE_ADD_REQUEST_CODE = 120;   // 添加工序
    public final static int CONSTRUCTION_PRACTICES_REQUEST_CODE = 121;   // 工地实践
    public final static int SAFETY_RISK_REQUEST_CODE = 122;   // 安全风险
    public final static int PROGRESS_MANAGE_REQUEST_CODE = 123;   // 进度管理
    public final static int COMMON_CARD_REQUEST_CODE = 124;   // 常用名片
    public final static int GROUP_SETTING_REQUEST_CODE = 125;   // 群聊设置
    public final static int GO_CAMERA_REQUEST_CODE = 126;   // 拍摄
    public final static int WORK_BENCH_REQUEST_CODE = 127;   // 工作台


    //返回码定义
    public final static int SIGNIN_RESULT_CODE = 211;   // 签到页面返回
    public final static int TAG_SELECT_RESULT_CODE = 212;   // 选择标签页面返回

    /**
     * Extra keys for adding members or groups to a discussion; the value strings must be used
     * exactly as written.
     */
    public final static String ADD_DISSCUSSION_MEMBER = "add_disscussion_member";
    public final static String ADD_DISSCUSSION_GROUP = "add_disscussion_group";

}
