/*
 * Wraps the Baidu location SDK to get high-accuracy fixes with address data every 1500 ms once
 * started, and passes each usable fix to a registered BaiduLocationListener. For each accepted
 * fix, the listener first receives the raw BDLocation. latLngToAddress then runs a reverse
 * geocode, and its result arrives later through the same listener's second method. The client is
 * configured in the constructor, so startLocation and stopLocation only start and stop the SDK
 * client. Failed fixes and failed geocodes show a toast instead of calling the listener.
 */
package com.renvilia.shigongtong.helper;

import android.Manifest;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.renvilia.lib_core.annotation.Permission;
import com.renvilia.lib_core.util.ToastUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;

public class LocationHelper {
    public BaiduLocationListener baiduLocationListener;

    public BDLocation mlocation;
    private BDLocation location;

    public boolean isLocated;
    private com.baidu.location.LocationClient mLocationClient = null;
    public MyLocationListener mMyLocationListener = null;//省市区

    public LocationHelper() {
        // The client uses the application context, so it is not tied to any activity's lifetime.
        mLocationClient = new LocationClient(App.getContext());
        mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Fixes are reported as Baidu bd09ll latitude and longitude, and these same values are
        // passed on to reverse geocoding.
        option.setCoorType("bd09ll");
        option.setScanSpan(1500);
        option.setTimeOut(10000);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        option.SetIgnoreCacheException(false);
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        option.setEnableSimulateGps(false);
        // Address data is requested so that getCity() can be non-empty, which the listener uses to
        // accept a fix.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
    }

    @Permission(value = Manifest.permission.ACCESS_FINE_LOCATION)
    public void startLocation() {
        mLocationClient.start();
    }

    public void stopLocation() {
        mLocationClient.stop();
    }


    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A fix is accepted when it carries a city name or, failing that, when it is an
            // offline fix. Both paths notify the listener and then start a reverse geocode of the
            // same coordinates.
            if (location != null && !TextUtils.isEmpty(location.getCity())) {
                if (baiduLocationListener != null) {
                    baiduLocationListener.onReceiveLocation(location);
                }
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                latLngToAddress(latLng);
            } else if (location != null && location.getLocType() == BDLocation.TypeOffLineLocation) {
                if (baiduLocationListener != null) {
                    baiduLocationListener.onReceiveLocation(location);
                }
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                latLngToAddress(latLng);
            } else if (location != null && location.getLocType() == BDLocation.TypeOffLineLocationFail) {
                ToastUtils.showToast(App.getContext(), R.string.location_fail);
            } else {
                ToastUtils.showToast(App.getContext(), R.string.location_fail);
            }
        }
    }


    public void latLngToAddress(LatLng latLng) {
        // A new GeoCoder is created for every request, so with a 1500 ms scan span one lookup
        // starts per accepted fix; each is destroyed once it has answered.
        GeoCoder mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Only a non-null result without an error reaches the listener, together with the
                // coordinates that were looked up. The listener field is read when the answer
                // arrives, not when the request was made.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (baiduLocationListener != null) {
                        baiduLocationListener.onGetReverseGeoCodeResult(latLng, reverseGeoCodeResult);
                    }

                } else {
                    ToastUtils.showToast(App.getContext(), R.string.location_fail);
                }
                mSearch.destroy();
            }
        });
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    public void setBaiduLocationListener(BaiduLocationListener baiduLocationListener) {
        this.baiduLocationListener = baiduLocationListener;
    }


    public interface BaiduLocationListener {
        void onReceiveLocation(BDLocation bdLocation);

        void onGetReverseGeoCodeResult(LatLng latLng, ReverseGeoCodeResult reverseGeoCodeResult);
    }
}
