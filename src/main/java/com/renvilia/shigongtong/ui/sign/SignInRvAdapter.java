/*
 * Binds one check-in record to a list row: the time as HH:mm, a type label chosen from the
 * check-in mode and hour, and the address. The three labels are read from string resources once,
 * in the constructor.
 */
package com.renvilia.shigongtong.ui.sign;

import android.content.Context;

import com.renvilia.lib_core.base.adapter.BaseRvAdapter;
import com.renvilia.lib_core.base.adapter.holder.BaseViewHolder;
import com.renvilia.lib_core.util.DateUtils;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.model.SignInInfoBean;

import java.util.List;

/**
 * 打卡标签
 */
public class SignInRvAdapter extends BaseRvAdapter<SignInInfoBean> {

    private String signInClockStr = "";//上班打卡
    private String signOutClockStr = "";//下班打卡
    private String auditClockStr = "";//审核员打卡

    public SignInRvAdapter(Context context, int layoutId, List<SignInInfoBean> datas) {
        super(context, layoutId, datas);
        this.signInClockStr = context.getString(R.string.signin_clock);
        this.signOutClockStr = context.getString(R.string.signout_clock);
        this.auditClockStr = context.getString(R.string.audit_clock);
    }

    /**
     * A null check-in time shows an empty string, and the type label is cleared for outSite in
     * that case (as for an unknown mode).
     */
    @Override
    public void convert(BaseViewHolder holder, SignInInfoBean signInInfoBean) {
        String date;
        if (signInInfoBean.getCheckInTime() == null) {
            date = "";
        } else {
            // Reformats a stored "yyyy-MM-dd HH:mm:ss" string down to hours and minutes, matching
            // the form SignActivity writes.
            date = DateUtils.formatDate(signInInfoBean.getCheckInTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        }
        holder.setText(R.id.item_signin_clock_time, date);
        // For outSite the label depends on the hour. A time formatted as 09:30 splits to "09", and
        // 9 is below 12, so the sign-in label is used. 14:05 gives 14 and the sign-out label.
        // 12:00 counts as afternoon.
        if (!StringUtils.isBlank(date) && signInInfoBean.getAttendanceCheckMode().equalsIgnoreCase("outSite")) {
            if (Integer.valueOf(date.split(":")[0]) < 12) {//上午打卡
                holder.setText(R.id.item_signin_clock_type, signInClockStr);
            } else {//下午或晚上打卡
                holder.setText(R.id.item_signin_clock_type, signOutClockStr);
            }

        } else if (signInInfoBean.getAttendanceCheckMode().equalsIgnoreCase("onSite")) {
            // onSite records get the audit label whatever their time, including an empty one.
            holder.setText(R.id.item_signin_clock_type, auditClockStr);

        } else {
            holder.setText(R.id.item_signin_clock_type, "");
        }
        // A null address is shown as an empty string.
        holder.setText(R.id.item_signin_location, signInInfoBean.getAddress() == null ? "" : signInInfoBean.getAddress());
    }
}
