/*
 * Builds a month-long strip of date tabs for the sign-in screen and sends the clock-list and
 * sign-in requests. addItemTab fills a TabLayout with one tab per day of the current month and
 * records each tab's date in mapList. The view then reads a date back with getDateLabel by tab
 * position. The two requests report their outcome through getSignState and signState, and both
 * clear the inherited loading flag. A fetched clock list is also saved to shared preferences under
 * "sign_info".
 */
package com.renvilia.shigongtong.ui.sign;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.lib_core.util.DateUtils;
import com.renvilia.lib_core.util.DensityUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignViewModel extends BaseViewModel {
    private int tab_width;
    /**
     * One map per filled tab, in tab order, holding "date_label", "week" and "dd"; getDateLabel
     * indexes it by tab position.
     */
    private List<Map<String, String>> mapList = new ArrayList<>();
    public MutableLiveData<Boolean> getSignState = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> signState = new MutableLiveData<>(false);

    public SignViewModel(Application application) {
        super(application);
    }

    /**
     * Expects an empty TabLayout and a single call: tabs are fetched by loop index j, and each
     * call appends to mapList again.
     */
    public void addItemTab(final TabLayout signinTabs, Context context) {
        // Also read later by the posted scroll; 60dp is the width assumed per tab.
        tab_width = DensityUtils.dip2px(context, 60f);

        int dayOfMonth = DateUtils.getCurrentMonthDays();//获取当前月份的天数
        String currentMonthYYMM = DateUtils.getCurrentMonthYYMM();//获取当前月份
        final int currentDD = Integer.parseInt(DateUtils.getDayDD(new Date()));

        boolean isCheck = false;
        // 只有成功填充的tab才计入日期
        int day = 0;
        // Both the view's tab positions and mapList indexes run from 0, so tab j stands for day
        // j+1 only while every custom view inflates.
        for (int j = 0; j < dayOfMonth; j++) {
            Map<String, String> map = new HashMap<>();

            // Becomes true at today's tab and is never reset inside the loop.
            if (day + 1 == currentDD) {
                isCheck = true;
            }

            signinTabs.addTab(signinTabs.newTab(), isCheck);
            final TabLayout.Tab tab = signinTabs.getTabAt(j);
            if (tab != null) {
                tab.setCustomView(R.layout.item_signin_tab);
                final View v = tab.getCustomView();
                if (v != null) {
                    TextView tvWeek = v.findViewById(R.id.item_signin_tab_label1);
                    TextView tvDay = v.findViewById(R.id.item_signin_tab_label2);

                    // day advances only after a view exists, so a tab with no custom view takes no
                    // date and gets no mapList entry.
                    day++;
                    String dd = day + "";
                    // Pads to two digits, e.g. day 5 becomes "05", giving a label like the month
                    // string plus "-05" that parses as yyyy-MM-dd.
                    if (dd.length() == 1) {
                        dd = "0" + dd;
                    }
                    String week = DateUtils.getWeekByDate(currentMonthYYMM + "-" + dd, "yyyy-MM-dd");
                    tvWeek.setText(week);
                    tvDay.setText(dd);

                    map.put("date_label", currentMonthYYMM + "-" + dd);
                    map.put("week", week);
                    map.put("dd", dd);
                    mapList.add(map);
                }
            }
        }
        // Posted so it runs after the tabs are laid out and scrolling has an effect.
        signinTabs.post(new Runnable() {
            @Override
            public void run() {
                if (tab_width > 5) {
                    // Scrolls so the tab before today starts at the left edge, e.g. on the 10th it
                    // scrolls 8 tab widths; on the 1st the offset is one width negative.
                    signinTabs.scrollTo((currentDD - 2) * tab_width, 0);
                }

                // 默认选中当前
                signinTabs.getTabAt(currentDD - 1).select();

            }
        });
    }

    /**
     * Does not set loading itself; the caller is expected to have done so.
     */
    public void getClockList(String date) {

        SignModel.getClockList(date, new BaseModelListener() {
            @Override
            public void onSuccess(String data) {
                loading.postValue(false);
                getSignState.postValue(true);
                // The raw response is kept so other code can read it after getSignState turns
                // true.
                SharedPreferencesUtils.put(App.getContext(), "sign_info", data);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showShortToast(msg);
                loading.postValue(false);
                getSignState.postValue(false);
            }
        });
    }

    public void signInClock(double latitude, double longitude, String address, String attendanceCheckMode) {
        SignModel.signInClock(latitude, longitude, address, attendanceCheckMode, new BaseModelListener() {
            @Override
            public void onSuccess(String data) {
                loading.postValue(false);
                signState.postValue(true);
                ToastUtils.showShortToast("签到成功");

            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showShortToast(msg);
                loading.postValue(false);
                signState.postValue(false);
            }
        });
    }

    /**
     * Throws IndexOutOfBoundsException when position is at or past the number of filled tabs.
     */
    public String getDateLabel(int position) {
        return mapList.get(position).get("date_label");
    }
}
