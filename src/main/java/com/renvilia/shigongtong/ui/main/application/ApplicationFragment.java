/*
 * Builds the application tab. It asks the view model for the current project, the app menu,
 * adverts and announcements, then renders each result when the matching LiveData flag turns true.
 * The view model stores each payload in shared preferences and signals with a boolean, so
 * observers read the data back from the cache rather than from the flag. The fragment also listens
 * on EventBus for type 1 messages that switch the current project or process, and for type 5
 * messages that carry weather and date text. initData uses the view model created in initView, so
 * initView must run first.
 */
package com.renvilia.shigongtong.ui.main.application;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseFragment;
import com.renvilia.shigongtong.databinding.FragmentApplicationBinding;
import com.renvilia.shigongtong.eventbus.MessageWrap;
import com.renvilia.shigongtong.model.AnnouncementVo;
import com.renvilia.shigongtong.model.AppVo;
import com.renvilia.shigongtong.ui.announcement.AnnouncementDetailActivity;
import com.renvilia.shigongtong.ui.announcement.AnnouncementListActivity;
import com.renvilia.shigongtong.weight.MyGridView;
import com.renvilia.shigongtong.weight.VerticalTextview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplicationFragment extends BaseFragment<FragmentApplicationBinding, ApplicationViewModel> {
    /**
     * Titles for the scrolling notice, appended in the same order as the records of the parsed
     * announcement page.
     */
    private ArrayList<String> titleList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_application;
    }

    @Override
    protected void initView() {
        // The view model is scoped to this fragment and built with the application factory because
        // ApplicationViewModel takes an Application.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(ApplicationViewModel.class);
        dataBinding.setVm(viewModel);
        dataBinding.tvMore.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), AnnouncementListActivity.class));
        });

        //数据观察处理
        viewModel.getAppState.observe(this, aBoolean -> {
            if (aBoolean) {
                // Each observer posts an empty message with its own type number: 2 for apps, 3 for
                // adverts and 4 for announcements.
                EventBus.getDefault().post(MessageWrap.getInstance("", 2));
                String appList = SharedPreferencesUtils.getString(App.getContext(), "app_info");
                List<AppVo> mAppVoList = JSONArray.parseArray(appList, AppVo.class);

                // Each group becomes one inflated section, holding its type name and a grid of its
                // apps, appended to the scroll container in list order.
                for (AppVo mAppVo : mAppVoList) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_layout_app, null);
                    TextView type_name = view.findViewById(R.id.type_name);
                    type_name.setText(mAppVo.getAppTypeName());

                    AppAdapter mAppAdapter = new AppAdapter(mAppVo.getAppList(), getActivity(), viewModel);
                    MyGridView grid = view.findViewById(R.id.grid);
                    grid.setAdapter(mAppAdapter);
                    // The view is added before its params are copied. Inflating with a null parent
                    // leaves it without layout params, and addView gives it the parent's defaults,
                    // which the copy then overrides with WRAP_CONTENT height and 48 px margins on
                    // the start, end and top.
                    dataBinding.scrollRoot.addView(view);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(view.getLayoutParams());
                    lp.weight = -1;
                    lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    lp.setMarginStart(48);
                    lp.setMarginEnd(48);
                    lp.topMargin = 48;
                    view.setLayoutParams(lp);
                }
            }
        });

        viewModel.getAdvertState.observe(this, aBoolean -> {
            if (aBoolean) {
                EventBus.getDefault().post(MessageWrap.getInstance("", 3));
                SharedPreferencesUtils.getString(App.getContext(), "ad_info");
            }
        });
        viewModel.getAnnouncementState.observe(this, aBoolean -> {
            if (aBoolean) {
                EventBus.getDefault().post(MessageWrap.getInstance("", 4));
                // The announcement page is cached as one object, whose records list supplies the
                // titles here and the details on tap.
                String anList = SharedPreferencesUtils.getString(App.getContext(), "announce_info");
                AnnouncementVo announcementVo = JSONObject.parseObject(anList, AnnouncementVo.class);
                for (AnnouncementVo.Announcement mAnnouncement : announcementVo.getRecords()) {
                    titleList.add(mAnnouncement.getAnnouncementName());
                }
                dataBinding.tvNotice.setTextList(titleList);
                dataBinding.tvNotice.setText(14, 0, R.color.black);
                dataBinding.tvNotice.setTextStillTime(3000);
                dataBinding.tvNotice.setAnimTime(600);
                dataBinding.tvNotice.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The tapped position indexes the records list, and that record's detail,
                        // id, name and count date are sent as extras to the detail screen.
                        Intent intent = new Intent(getActivity(), AnnouncementDetailActivity.class);
                        intent.putExtra("Detail", announcementVo.getRecords().get(position).getAnnouncementDetail());
                        intent.putExtra("Id", announcementVo.getRecords().get(position).getAnnouncementId());
                        intent.putExtra("Name", announcementVo.getRecords().get(position).getAnnouncementName());
                        intent.putExtra("CountDate", announcementVo.getRecords().get(position).getCountDate());
                        startActivity(intent);
                    }
                });
                // Scrolling starts only after the list, style, timings and click listener are set.
                dataBinding.tvNotice.startAutoScroll();
            }
        });
    }

    @Override
    protected void initData() {
        // Registration happens before the requests start, so type 1 and 5 events arriving from
        // here on are delivered; onDestroy undoes it.
        EventBus.getDefault().register(this);
        viewModel.getProject();
        viewModel.getApp();
        viewModel.getAdvertInfo();
        viewModel.getAnnouncementInfo();
    }

    /**
     * Runs on the main thread, as the annotation requests, so LiveData values and views can be set
     * directly. A type 1 message carries either a process, which only updates the label and id, or
     * a project, which also fetches that project's process. processId is checked first, so a
     * payload holding both is treated as a process change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap message) {
        if (message.message_type == 1) {
            JSONObject jsonObject = JSONObject.parseObject(message.message);
            if (!StringUtils.isEmpty(jsonObject.getString("processId"))) {
                viewModel.process.setValue("当前工序:" + jsonObject.getString("processName"));
                viewModel.processId = jsonObject.getString("processId");
            } else if (!StringUtils.isEmpty(jsonObject.getString("projectId"))) {
                viewModel.projectname.setValue(jsonObject.getString("projectName"));
                viewModel.projectId = jsonObject.getString("projectId");
                viewModel.getProcess(jsonObject.getString("projectId"));
            }

        } else if (message.message_type == 5) {
            // Type 5 fields are applied one at a time and only when non-empty, so a partial update
            // leaves the other labels as they were.
            JSONObject jsonObject = JSONObject.parseObject(message.message);
            if (!StringUtils.isEmpty(jsonObject.getString("sky"))) {
                dataBinding.tvSky.setText(jsonObject.getString("sky"));
            }
            if (!StringUtils.isEmpty(jsonObject.getString("week"))) {
                dataBinding.tvWeek.setText(jsonObject.getString("week"));
            }
            if (!StringUtils.isEmpty(jsonObject.getString("tem"))) {
                dataBinding.tvWeather.setText(jsonObject.getString("tem"));
            }
            if (!StringUtils.isEmpty(jsonObject.getString("dateStr"))) {
                dataBinding.tvDate.setText(jsonObject.getString("dateStr"));
            }
            if (!StringUtils.isEmpty(jsonObject.getString("city"))) {
                dataBinding.tvAddr.setText(jsonObject.getString("city"));
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus no longer delivers to this fragment.
        EventBus.getDefault().unregister(this);
    }
}
