/*
 * Shared constants for moving between activities: Intent extra keys, request codes 111 to 127,
 * result codes 211 and 212, and two server status values. Request and result codes are all
 * distinct, so onActivityResult can tell each flow apart. The contact package's ActivityConstant
 * repeats these values except SUCCESS_CODE.
 */
package com.renvilia.shigongtong.groupchat.constant.stringdef;

/**
 * 跨Activity 传值
 *
 */
@SuppressWarnings("ALL")
public class ActivityConstant {
    /**
     * SUCCESS_CODE is 0 here but 200 in the contact package's ActivityConstant, so a check against
     * one import will not match the other's value.
     */
    public static final int SUCCESS_CODE = 0;
    public static final int TICKET_INVALID = 1001;
    // 从联系人列表跳转到签到页需要的type
    public static final String TO_SIGNIN_TYPE = "to_signin_type";
    /**
     * String constants are Intent extra names; the sender and the receiving activity must use the
     * same constant or the extra reads as absent.
     */
    public static final String TO_CONTACTBOOK_TYPE = "to_contactbook_type";
    // 意见反馈界面请求码
    public static final int FEED_BACK_REQUEST_CODE = 111;
    // 施工实践界面请求码
    public static final int CONSTRUCTION_PRACTICES_ADD_REQUEST_CODE = 112;
    // 安全风险界面请求码
    public static final int SAFETY_RISK_ADD_REQUEST_CODE = 113;
    // 选中project命名
    public static final String SEARCH_PROJECT = "search_project";
    /**
     * Keys for the chosen procedure, the search mode and the project id passed to and from the
     * selection screens opened with request codes 114 and 115.
     */
    public static final String SEARCH_PROCEDURE = "search_procedure";
    public static final String SEARCH_TYPE = "search_type";
    public static final String PROJECT_ID = "project_id";
    // 跳转到选择Project界面请求码
    public static final int SEARCH_PROJECT_REQUEST_CODE = 114;
    // 跳转到选择Procedure界面请求码
    public static final int SEARCH_PROCEDURE_REQUEST_CODE = 115;
    // 跳转到进度添加材料界面请求码
    public static final int PROGRESS_MANAGE_ADD_MATERIALS_REQUEST_CODE = 116;
    // 跳转到进度添加机械界面请求码
    public static final int PROGRESS_MANAGE_ADD_MACHINE_REQUEST_CODE = 117;
    // 跳转到进度添加详情界面请求码
    public static final int PROGRESS_MANAGE_ADD_DETAILS_REQUEST_CODE = 118;
    // 跳转到进度添加签到界面请求码
    public static final int PROGRESS_MANAGE_ADD_SIGNIN_REQUEST_CODE = 119;
    // 跳转到工程进度添加界面请求码
    public static final int PROGRESS_MANAGE_ADD_REQUEST_CODE = 120;
    // 跳转到施工实践界面请求码
    public static final int CONSTRUCTION_PRACTICES_REQUEST_CODE = 121;
    // 跳转到安全风险界面请求码
    public static final int SAFETY_RISK_REQUEST_CODE = 122;
    // 跳转到工程进度界面请求码
    public static final int PROGRESS_MANAGE_REQUEST_CODE = 123;
    // 跳转到常用卡片请求码
    public static final int COMMON_CARD_REQUEST_CODE = 124;
    // 跳转到群聊设置界面请求码
    public static final int GROUP_SETTING_REQUEST_CODE = 125;
    // 跳转到拍照界面请求码
    public static final int GO_CAMERA_REQUEST_CODE = 126;
    // 跳转到工作台界面请求码
    public static final int WORK_BENCH_REQUEST_CODE = 127;
    // 跳转到群聊界面接收的Json
    public static final String ADD_DISSCUSSION_MEMBER = "add_disscussion_member";
    /**
     * Carries the group as JSON in the Intent, alongside ADD_DISSCUSSION_MEMBER for members.
     */
    public static final String ADD_DISSCUSSION_GROUP = "add_disscussion_group";
    // 签到页，签到项目选择
    public static final int SIGNIN_RESULT_CODE = 211;
    // 组织标签页
    public static final int TAG_SELECT_RESULT_CODE = 212;

}
