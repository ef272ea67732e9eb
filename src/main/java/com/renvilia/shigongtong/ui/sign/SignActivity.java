/*
 * Attendance check-in screen: it shows the device's position on a map, a ticking clock, date tabs
 * and a list of check-in records, and submits on-site or out-of-site check-ins through
 * SignViewModel. A LocationHelper supplies one position fix, which sets locationLl, and a
 * reverse-geocode result, which sets signInAddress; both check-in buttons need locationLl. A tap
 * records the time and mode in fields and asks the view model to submit. When signState turns
 * true, the observer builds a new record from those same fields and puts it at the top of the
 * list. A worker thread posts the time to a main-thread Handler every second until onDestroy sets
 * stopThread.
 */
package com.renvilia.shigongtong.ui.sign;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.material.tabs.TabLayout;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.lib_core.util.DateUtils;
import com.renvilia.lib_core.util.ToastUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivitySignBinding;
import com.renvilia.shigongtong.helper.LocationHelper;
import com.renvilia.shigongtong.model.SignInInfoBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignActivity extends BaseActivity<ActivitySignBinding, SignViewModel> {

    private LocationHelper mLocationHelper;
    private BaiduMap baiduMap;
    /**
     * Null until the first location fix arrives.
     */
    private LatLng locationLl;
    /**
     * Set by reverse geocoding, which can return after the fix, so it may still be null when a
     * check-in is sent; the adapter shows a null address as an empty string.
     */
    private String signInAddress;
    private String currentDate;

    /**
     * The adapter holds this same list object, so the list is changed in place (clear, addAll,
     * add) and followed by notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    private List<SignInInfoBean> signInInfoBeanList = new ArrayList<>();
    private SignInRvAdapter signInRvAdapter;
    /**
     * signInTime and signInMode are filled on each button tap and read back by the signState
     * observer, so they describe the most recent tap.
     */
    private String signInTime;
    private String signInMode;
    /**
     * Message code that the clock thread sends and the Handler matches.
     */
    private static final int REFRESH_CLOCK = 2;
    private String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        // Assigned first because the rest of initView and all of initData read viewModel.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(SignViewModel.class);
        dataBinding.setVm(viewModel);
        viewModel.attachLoading(loadingState);

        dataBinding.title.tvTitle.setText("签到");
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
        dataBinding.title.tvRight.setText("统计");
        dataBinding.title.tvRight.setVisibility(View.VISIBLE);
        projectId = getIntent().getStringExtra("projectId");

        //当前日期
        currentDate = DateUtils.getYYMMDD(new Date());

        LinearLayoutManager rvLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.signinRv.setLayoutManager(rvLayoutManager);
        signInRvAdapter = new SignInRvAdapter(this, R.layout.item_signin_rv, signInInfoBeanList);
        dataBinding.signinRv.setAdapter(signInRvAdapter);

        SignActivity activity = this;

        //显示缓存的打卡记录
        viewModel.getSignState.observe(this, state -> {
            // The records come from the sign_info preference, not from the observer's value. The
            // list is cleared first, so a null or empty parse result leaves it empty and no
            // earlier records remain.
            if (state) {
                String str = SharedPreferencesUtils.getString(App.getContext(), "sign_info");
                List<SignInInfoBean> signInInfoBeans = JSON.parseArray(str, SignInInfoBean.class);
                System.out.println("get常用" + str);
                activity.signInInfoBeanList.clear();
                if (signInInfoBeans != null && signInInfoBeans.size() > 0) {
                    activity.signInInfoBeanList.addAll(signInInfoBeans);
                }
                activity.signInRvAdapter.notifyDataSetChanged();
            }
        });

        viewModel.signState.observe(this, state -> {
            if (state) {
                // The record is built from the fields set by the last tap and the latest fix, not
                // from the server reply, and inserted at index 0 so the newest check-in is listed
                // first.
                SignInInfoBean signInInfoBean = new SignInInfoBean();
                signInInfoBean.setAddress(activity.signInAddress);
                signInInfoBean.setLatitude(activity.locationLl.latitude);
                signInInfoBean.setLongitude(activity.locationLl.longitude);
                signInInfoBean.setCheckInTime(activity.signInTime);
                signInInfoBean.setAttendanceCheckMode(activity.signInMode);
                activity.signInInfoBeanList.add(0, signInInfoBean);
                activity.signInRvAdapter.notifyDataSetChanged();
            }
        });

        // The map must be taken before initLocation, because the location listener draws on
        // baiduMap.
        baiduMap = dataBinding.signMapview.getMap();
        initLocation();
        // Starts the clock thread, which runs until onDestroy sets stopThread.
        showTime();
    }

    @Override
    protected void initData() {
        //添加后退
        dataBinding.title.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.title.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignActivity.this, StatisticsActivity.class));
            }
        });

        // The view model fills the tabs; selecting a tab only changes the signinDate label, and
        // the record list is not reloaded.
        viewModel.addItemTab(dataBinding.signinTabs, this);
        dataBinding.signinTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String selectDate = viewModel.getDateLabel(tab.getPosition());
                dataBinding.signinDate.setText(selectDate);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //打卡事件
        dataBinding.checkClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons read locationLl; until the first location fix arrives it is null,
                // and the tap only shows the location failure.
                if (locationLl == null) {
                    ToastUtils.showToast(SignActivity.this, R.string.location_fail);
                    return;
                }
                // The time is taken at tap time in the "yyyy-MM-dd HH:mm:ss" form that
                // SignInRvAdapter parses back to HH:mm.
                signInTime = com.renvilia.lib_core.util.DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                // "onSite" and "outSite" are the mode strings the adapter matches, ignoring case,
                // to choose the row label.
                signInMode = "onSite";
                viewModel.signInClock(locationLl.latitude, locationLl.longitude, signInAddress, signInMode);
            }
        });
        //外出打卡
        dataBinding.signinClock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locationLl == null) {
                    ToastUtils.showToast(SignActivity.this, R.string.location_fail);
                    return;
                }
                signInTime = com.renvilia.lib_core.util.DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                // The out-of-site button differs from the on-site one only in this mode string.
                signInMode = "outSite";
                viewModel.signInClock(locationLl.latitude, locationLl.longitude, signInAddress, signInMode);
            }
        });

        // Loads the records for the date computed in initView.
        viewModel.getClockList(currentDate);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view receives each lifecycle event from this activity: resume, pause and
        // destroy.
        dataBinding.signMapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dataBinding.signMapview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dataBinding.signMapview.onDestroy();
        // Stops location updates also when the screen closes before the first fix.
        mLocationHelper.stopLocation();
        // Ends the clock loop, and makes the Handler ignore any tick still queued.
        stopThread = true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, false);
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        mLocationHelper = new LocationHelper();
        mLocationHelper.setBaiduLocationListener(new LocationHelper.BaiduLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                baiduMap.setMyLocationEnabled(true);
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(0)
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude()).build();
                MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
                BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.icon_dw);
                // Location stops right after this fix, so locationLl and the map marker keep this
                // first position for the rest of the screen's life.
                locationLl = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                MapStatusUpdate location = MapStatusUpdateFactory.newLatLng(locationLl);
                baiduMap.animateMapStatus(location);
                baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker));
                baiduMap.setMyLocationData(locData);
                //设置动态定位后，停止定位
                mLocationHelper.stopLocation();

            }

            @Override
            public void onGetReverseGeoCodeResult(LatLng latLng, ReverseGeoCodeResult reverseGeoCodeResult) {
                // On success the first nearby POI is preferred, with its address and name joined
                // without a separator; if there are no POIs, the full geocoded address is used. On
                // an error, a toast is shown and signInAddress keeps its earlier value, which is
                // null if none was set.
                if (reverseGeoCodeResult != null
                        && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    List<PoiInfo> poiInfoList = reverseGeoCodeResult.getPoiList();
                    if (poiInfoList != null && poiInfoList.size() > 0) {
                        PoiInfo poiInfo = poiInfoList.get(0);
                        signInAddress = poiInfo.address + poiInfo.name;
                    } else {
                        signInAddress = reverseGeoCodeResult.getAddress();
                    }

                } else {
                    ToastUtils.showToast(SignActivity.this, "找不到该地址");
                }
            }
        });
        mLocationHelper.startLocation();
    }

    private boolean stopThread = false;
    /**
     * Created during construction on the main thread, so its messages run there and may call
     * setText; the clock thread only sends strings to it.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The stopThread test drops ticks that arrive after onDestroy.
            if (msg.what == REFRESH_CLOCK && stopThread == false) {
                dataBinding.signinTime.setText((String) msg.obj);
            }
        }
    };

    private void showTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Each pass formats the current time as HH:mm:ss and then sleeps one second,
                    // so the label updates about once a second; an interrupt ends the loop.
                    while (!stopThread) {
                        String str = com.renvilia.lib_core.util.DateUtils.formatDate(System.currentTimeMillis(), "HH:mm:ss");
                        myHandler.sendMessage(myHandler.obtainMessage(REFRESH_CLOCK, str));
                        Thread.sleep(1000); // 线程暂停1秒，单位毫秒
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        })
                .start();
    }
}
