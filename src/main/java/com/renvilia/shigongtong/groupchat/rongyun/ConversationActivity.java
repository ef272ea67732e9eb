/*
 * Shows one chat, reading its target id and title from the launch URI's query parameters and its
 * conversation type from the URI's last path segment. The title bar's right icon opens
 * ConversationSettingActivity with the target id and type.
 */
package com.renvilia.shigongtong.groupchat.rongyun;

import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.renvilia.lib_core.helper.ActivityHelper;
import com.renvilia.lib_core.util.LogUtils;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.shigongtong.groupchat.R;
import com.renvilia.shigongtong.groupchat.base.AppBaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天详情信息页面
 */

public class ConversationActivity extends AppBaseActivity {

    private String targetId = "";
    private String conversationType = "";
    private String title = "";

    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initUI() {
        showTitleRightIcon(ContextCompat.getDrawable(context, R.drawable.icon_group_members));
        // A launch without data makes uri null, so the first read throws; the catch logs it and
        // the fields keep their earlier values, "" at first.
        try {
            Uri uri = getIntent().getData();
            // A missing query parameter sets the field to null rather than leaving "".
            targetId = uri.getQueryParameter("targetId");
            title = uri.getQueryParameter("title");
            conversationType = uri.getLastPathSegment();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("ConversationActivity getIntent no data ");
        }
        if (!StringUtils.isBlank(title)) {
            showTitle(title);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListener() {

    }

    @Override
    protected void rightBarClick() {
        super.rightBarClick();
        Map<String, Object> intentMap = new HashMap<>();
        // These keys match the extras ConversationSettingActivity reads in initUI.
        intentMap.put("targetId", targetId);
        intentMap.put("conversationType", conversationType);
        ActivityHelper.startActivity(this, ConversationSettingActivity.class, intentMap);
    }
}
