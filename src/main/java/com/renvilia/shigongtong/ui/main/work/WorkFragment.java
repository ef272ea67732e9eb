/*
 * Work tab that fills its cards from JSON cached in SharedPreferences whenever the view model or
 * an EventBus message says new data is ready. The two LiveData flags rebuild the common-app card
 * and the task card. MessageWrap types 1 to 4 refresh the project and process, common apps, the ad
 * banner and the notice ticker. currentDate is a year-month string shared by the report and sign
 * cards and changed by pickDate. initData uses the viewModel and currentDate that initView sets,
 * and it registers for EventBus, while onDestroy unregisters.
 */
package com.renvilia.shigongtong.ui.main.work;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.lib_core.util.DateUtils;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.lib_core.view.datepick.MyDatePicker;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseFragment;
import com.renvilia.shigongtong.databinding.FragmentWorkBinding;
import com.renvilia.shigongtong.eventbus.MessageWrap;
import com.renvilia.shigongtong.model.AnnouncementVo;
import com.renvilia.shigongtong.model.AppItem;
import com.renvilia.shigongtong.ui.advert.AdvertActivity;
import com.renvilia.shigongtong.ui.announcement.AnnouncementDetailActivity;
import com.renvilia.shigongtong.ui.announcement.AnnouncementListActivity;
import com.renvilia.shigongtong.ui.main.application.AppAdapter;
import com.renvilia.shigongtong.ui.sign.SignActivity;
import com.renvilia.shigongtong.weight.CircleProgress;
import com.renvilia.shigongtong.weight.MyGridView;
import com.renvilia.shigongtong.weight.VerticalTextview;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkFragment extends BaseFragment<FragmentWorkBinding, WorkViewModel> {

    /**
     * Gives a four-digit year, a dash and a two-digit month, which matches the picker's yyyy-MM
     * format.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");

    /**
     * Lets the banner load each entry of mImgList through Glide.
     */
    public class MyLoader extends ImageLoader {
        @Override
        public void displayImage(final Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Kept after a type 4 message so a ticker click can look up the record at the clicked
     * position.
     */
    private AnnouncementVo announcementVo;
    /**
     * These lists are cleared and refilled on each message, in the same order as the parsed
     * records.
     */
    private List<String> mImgList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();
    private String currentDate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    protected void initView() {
        // The view model is scoped to this fragment, and data binding gets it before any observer
        // runs.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(WorkViewModel.class);
        dataBinding.setVm(viewModel);

        currentDate = simpleDateFormat.format(new Date());

        // Each true emission inflates a new common-app card in place of the one shown before.
        viewModel.getCommonAppState.observe(this, state ->
        {
            if (state) {
                // Reads the cached JSON array saved under app_common_use and parses it into
                // AppItem objects for the grid.
                String obj = SharedPreferencesUtils.getString(App.getContext(), "app_common_use");
                System.out.println("get常用"+obj);
                List<AppItem> mAppVoList = JSONArray.parseArray(obj, AppItem.class);
                final View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_common_app, null);
                TextView tv_common = view.findViewById(R.id.tv_common);
                tv_common.setText("常用应用");
                AppAdapter mAppAdapter = new AppAdapter(mAppVoList, getActivity(), viewModel);
                MyGridView grid = view.findViewById(R.id.grid);
                grid.setAdapter(mAppAdapter);
                // Clearing first means each emission replaces the card instead of stacking a new
                // one under it.
                dataBinding.viewCommonApp.removeAllViews();
                dataBinding.viewCommonApp.addView(view);

                View tv_more_app = view.findViewById(R.id.tv_more_app);
                tv_more_app.setOnClickListener(v ->
                        EventBus.getDefault().post(MessageWrap.getInstance("", 7)));

                // This must follow addView, because the view was inflated with no parent and gets
                // layout params only when it is added. Copying null params here would throw. The
                // margins are set in pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        view.getLayoutParams());
                layoutParams.weight = -1;
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.setMarginStart(60);
                layoutParams.setMarginEnd(60);
                layoutParams.topMargin = 40;
                view.setLayoutParams(layoutParams);
            }
        });

        viewModel.getTaskState.observe(this, state ->
        {
            if (state) {
                String obj = SharedPreferencesUtils.getString(App.getContext(), "task_info");
                JSONObject data = JSON.parseObject(obj);
                int total = data.getInteger("todoCount") + data.getInteger("doneCount") + data.getInteger("delayedCount");
                // The card is inflated once and reused, so later emissions only update its rings.
                if (taskConvertView == null) {
                    taskConvertView = LayoutInflater.from(getActivity()).inflate(R.layout.view_my_task, null);
                }

                ((CircleProgress) taskConvertView.findViewById(R.id.progress_pending)).setProgressMax(total);
                ((CircleProgress) taskConvertView.findViewById(R.id.progress_pending)).setProgress(data.getInteger("todoCount"));
                ((CircleProgress) taskConvertView.findViewById(R.id.progress_processed)).setProgressMax(total);
                ((CircleProgress) taskConvertView.findViewById(R.id.progress_processed)).setProgress(data.getInteger("doneCount"));
                ((CircleProgress) taskConvertView.findViewById(R.id.progress_overdue)).setProgressMax(total);
                ((CircleProgress) taskConvertView.findViewById(R.id.progress_overdue)).setProgress(data.getInteger("delayedCount"));
                //判断是否已经加载过
                if (dataBinding.viewTaskLayout.getChildCount() == 0) {
                    // The card is added only when the container is empty, and its params are built
                    // after addView for the same reason as the common-app card.
                    dataBinding.viewTaskLayout.addView(taskConvertView);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            taskConvertView.getLayoutParams());
                    layoutParams.weight = -1;
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.setMarginStart(60);
                    layoutParams.setMarginEnd(60);
                    layoutParams.topMargin = 40;
                    taskConvertView.setLayoutParams(layoutParams);

                }
            }
        });

        // Both cards start with the same month, which is also the default request date.
        dataBinding.lyMyReport.tvDate.setText(currentDate);
        dataBinding.lyMyReport.lyData.setOnClickListener(v -> pickDate(1));
        dataBinding.viewMySign.tvSignDate.setText(currentDate);
        dataBinding.viewMySign.lySignData.setOnClickListener(v -> pickDate(2));
        dataBinding.viewMySign.gotoSign.setOnClickListener(v -> {
            // Passes the view model's current projectId, which a type 1 message sets.
            startActivity(new Intent(getActivity(), SignActivity.class).putExtra("projectId",viewModel.projectId));
        });
        dataBinding.tvMore.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), AnnouncementListActivity.class));
        });
        viewModel.getDayInfo();
    }

    /**
     * type 1 updates the work report card and type 2 the sign card; any other value changes
     * currentDate but no card.
     */
    private void pickDate(int type) {
        // Only a result of exactly one string is used. It replaces currentDate for both cards, but
        // only the card chosen by type is redrawn and requested.
        MyDatePicker pickerPopWin = new MyDatePicker.Builder(getActivity(), dateDesc -> {

            if (dateDesc.length == 1) {
                currentDate = dateDesc[0];
                if (type == 1) {
                    dataBinding.lyMyReport.tvDate.setText(currentDate);
                    viewModel.getWorkReport(viewModel.projectId, currentDate);
                } else if (type == 2) {
                    dataBinding.viewMySign.tvSignDate.setText(currentDate);
                    viewModel.getSignReport(currentDate);
                }
            }

        })
                .textConfirm("确定")
                .textCancel("取消")
                .textTitle("请选择日期")
                .minYear(1990) //最小年份
                .maxYear(2100) //最大年份
                .showDateRange(false)
                .notShowDay(true)
                .dateChose(DateUtils.getCurrentDate("yyyy-MM")) // 当前日期
                .build();
        pickerPopWin.showPopWin(getActivity());
    }

    @Override
    protected void initData() {

        // Registering here pairs with unregistering in onDestroy.
        EventBus.getDefault().register(this);
        viewModel.getProject();
        // Uses the currentDate that initView formatted.
        viewModel.getSignReport(currentDate);

    }

    /**
     * MAIN mode delivers each message on the main thread, so the handlers can update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {

        // A non-empty processId takes precedence and changes only the process. Otherwise, a
        // non-empty projectId switches project, clears processId and requests that project's
        // processes. Either way, task counts and the work report are refreshed, and the report
        // uses the date shown on its card.
        if (message.message_type == 1) {
            JSONObject jsonObject = JSONObject.parseObject(message.message);
            if (!StringUtils.isEmpty(jsonObject.getString("processId"))) {
                viewModel.process.setValue("当前工序:" + jsonObject.getString("processName"));
                viewModel.processId = jsonObject.getString("processId");
            } else if (!StringUtils.isEmpty(jsonObject.getString("projectId"))) {
                viewModel.projectname.setValue(jsonObject.getString("projectName"));
                viewModel.projectId = jsonObject.getString("projectId");
                viewModel.processId = "";
                viewModel.getProcess(jsonObject.getString("projectId"));
            }
            viewModel.getTaskCount(viewModel.projectId, viewModel.processId);
            viewModel.getWorkReport(viewModel.projectId, dataBinding.lyMyReport.tvDate.getText().toString());
        } else if (message.message_type == 2) {
            // Asks the view model to load the common apps again.
            viewModel.getCommonApp();
        } else if (message.message_type == 3) {
            // The records array from ad_info is stored in a field, and mImgList is rebuilt in the
            // same order. Banner position i therefore maps to records entry i.
            String obj = SharedPreferencesUtils.getString(App.getContext(), "ad_info");
            JSONObject data = JSONObject.parseObject(obj);
            array = data.getJSONArray("records");
            mImgList.clear();
            for (int i = 0; i < array.size(); i++) {
                JSONObject job = array.getJSONObject(i);
                mImgList.add(job.getString("advertImage"));
            }


            dataBinding.homePlayBanner.setBannerStyle(1);
            // The click listener reads the array field when it is clicked, so it always uses the
            // latest records.
            dataBinding.homePlayBanner.setOnBannerListener(position -> {
                Intent intent = new Intent(getActivity(), AdvertActivity.class);
                intent.putExtra("id", array.getJSONObject(position).getString("advertId"));
                startActivity(intent);
            });
            //设置图片加载器
            dataBinding.homePlayBanner.setImageLoader(new MyLoader());
            //设置图片集合
            dataBinding.homePlayBanner.setImages(mImgList);
            //设置banner动画效果
            dataBinding.homePlayBanner.setBannerAnimation(Transformer.CubeIn);
            //设置自动轮播
            dataBinding.homePlayBanner.isAutoPlay(true);
            //设置轮播时间
            dataBinding.homePlayBanner.setDelayTime(3000);
            //设置指示器位置
            dataBinding.homePlayBanner.setIndicatorGravity(6);

            //开始轮播
            dataBinding.homePlayBanner.start();
        } else if (message.message_type == 4) {
            // The titles follow the order of records, so a clicked position also indexes
            // announcementVo's records.
            String obj = SharedPreferencesUtils.getString(App.getContext(), "announce_info");
            announcementVo = JSONObject.parseObject(obj, AnnouncementVo.class);

            titleList.clear();
            for (AnnouncementVo.Announcement announcement : announcementVo.getRecords()) {
                titleList.add(announcement.getAnnouncementName());
            }
            dataBinding.tvNotice.setTextList(titleList);
            dataBinding.tvNotice.setText(14, 0, R.color.black);//设置属性
            dataBinding.tvNotice.setTextStillTime(3000);//设置停留时长间隔
            dataBinding.tvNotice.setAnimTime(600);//设置进入和退出的时间间隔

            dataBinding.tvNotice.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(getActivity(), AnnouncementDetailActivity.class);
                    intent.putExtra("Detail", announcementVo.getRecords().get(position).getAnnouncementDetail());
                    intent.putExtra("Id", announcementVo.getRecords().get(position).getAnnouncementId());
                    intent.putExtra("Name", announcementVo.getRecords().get(position).getAnnouncementName());
                    intent.putExtra("CountDate", announcementVo.getRecords().get(position).getCountDate());
                    startActivity(intent);
                }
            });
            //开启
            dataBinding.tvNotice.startAutoScroll();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops message delivery once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Stays null until the first task emission, then holds the single reused task card.
     */
    View taskConvertView;
    /**
     * Replaced on each type 3 message.
     */
    private JSONArray array;
}
