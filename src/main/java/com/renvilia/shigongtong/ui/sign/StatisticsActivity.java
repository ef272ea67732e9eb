/*
 * Shows a sign-in statistics screen for a date range, defaulting to the last seven days ending
 * today. initView binds a StatisticsViewModel, requests the report and observes getSignState. On
 * each true value it rebuilds six label/count rows from the view model's LiveData fields into a
 * list shared with the adapter. initData wires the back button and a range date picker that
 * re-requests the report when the chosen range passes DateUtils.isDateOneBigger.
 */
package com.renvilia.shigongtong.ui.sign;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvilia.lib_core.base.ItemDecoration.RvItemDecorationDivider;
import com.renvilia.lib_core.util.DateUtils;
import com.renvilia.lib_core.util.ToastUtils;
import com.renvilia.lib_core.view.datepick.MyDatePicker;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityStatisticsBinding;
import com.renvilia.shigongtong.model.StatisticsItemBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatisticsActivity extends BaseActivity<ActivityStatisticsBinding, StatisticsViewModel> {
    /**
     * Both dates are yyyy-MM-dd strings; they are shown joined by toStr and sent as the report's
     * range.
     */
    String startDate = "";
    String endDate = "";
    String toStr = "至";
    private StatisticsRvAdapter statisticsRvAdapter;
    /**
     * The same list instance is handed to the adapter, so it must be cleared and refilled, never
     * replaced.
     */
    private List<StatisticsItemBean> statisticsItemBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setAndroidNativeLightStatusBar(StatisticsActivity.this, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(StatisticsViewModel.class);
        dataBinding.setVm(viewModel);
        viewModel.attachLoading(loadingState);

        dataBinding.title.tvTitle.setText("统计");
        dataBinding.title.tvTitle.setTextColor((getResources().getColor(R.color.white)));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);

        Date today = new Date();
        endDate = DateUtils.formatDate(today, "yyyy-MM-dd");
        // An offset of -7 days from today, so the default range spans the past week inclusive of
        // today.
        startDate = DateUtils.getDistanceDate(today, -7, "yyyy-MM-dd");
        dataBinding.statisticsDateToDate.setText(startDate + toStr + endDate);

        viewModel.getSignReportByDay(startDate,endDate);

        // The view model sets all six counts before posting true, so getValue here reads the
        // counts from the same response.
        viewModel.getSignState.observe(this, getSignState -> {
            if(getSignState){
                statisticsItemBeans.clear();

                // Rows are added in a fixed order, each count suffixed with 天 for days or 次 for
                // occurrences.
                StatisticsItemBean daysOfAttendanceItem =new StatisticsItemBean("应出勤天数",viewModel.daysOfAttendance.getValue()+"天");
                StatisticsItemBean daysOnDutyItem =new StatisticsItemBean("实际出勤天数",viewModel.daysOnDuty.getValue()+"天");
                StatisticsItemBean lateItem =new StatisticsItemBean("迟到次数",viewModel.late.getValue()+"次");
                StatisticsItemBean leaveEarlyItem =new StatisticsItemBean("早退次数",viewModel.leaveEarly.getValue()+"次");
                StatisticsItemBean missingPunchItem =new StatisticsItemBean("缺卡次数",viewModel.missingPunch.getValue()+"次");
                StatisticsItemBean absenceFromDutyItem =new StatisticsItemBean("缺勤次数",viewModel.absenceFromDuty.getValue()+"次");

                statisticsItemBeans.add(daysOfAttendanceItem);
                statisticsItemBeans.add(daysOnDutyItem);
                statisticsItemBeans.add(lateItem);
                statisticsItemBeans.add(leaveEarlyItem);
                statisticsItemBeans.add(missingPunchItem);
                statisticsItemBeans.add(absenceFromDutyItem);
                // A full refresh, since every row may have changed.
                statisticsRvAdapter.notifyDataSetChanged();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dataBinding.statisticsRv.setLayoutManager(layoutManager);
        statisticsRvAdapter = new StatisticsRvAdapter(this, R.layout.item_statistics, statisticsItemBeans);
        dataBinding.statisticsRv.setAdapter(statisticsRvAdapter);

        dataBinding.statisticsRv.addItemDecoration(new RvItemDecorationDivider(StatisticsActivity.this, RecyclerView.VERTICAL));

    }



    @Override
    protected void initData() {
        dataBinding.title.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsActivity.this.finish();
            }
        });

        dataBinding.statisticsDateToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDatePicker pickerPopWin = new MyDatePicker.Builder(StatisticsActivity.this, new MyDatePicker.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(String... dateDesc) {
                        // Only a two-value result, start then end, is acted on; any other count is
                        // ignored without feedback.
                        if (dateDesc.length == 2) {
                            startDate = dateDesc[0];
                            endDate = dateDesc[1];
                            // The label and the request use the picked values only when
                            // isDateOneBigger(endDate, startDate) holds; otherwise the old label
                            // stays and a toast asks for a valid range.
                            if(DateUtils.isDateOneBigger(endDate,startDate)){
                                dataBinding.statisticsDateToDate.setText(dateDesc[0] + toStr + dateDesc[1]);

                                viewModel.getSignReportByDay(dateDesc[0],dateDesc[1]);

                            }else{
                                ToastUtils.showToast(StatisticsActivity.this,R.string.please_select_valid_date_range);
                            }
                        }
                    }
                }).textConfirm("确定")
                        .textCancel("取消")
                        .textTitle("选择日期")
                        .minYear(1990)
                        .maxYear(2550)
                        .showDateRange(true)
                        .dateChose(DateUtils.getCurrentDate("yyyy-MM-dd")).build();
                // The picker opens on today's date, limited to years 1990 to 2550, and in range
                // mode.
                pickerPopWin.showPopWin(StatisticsActivity.this);
            }
        });
    }
}
