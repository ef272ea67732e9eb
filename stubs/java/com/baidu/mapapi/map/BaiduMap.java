// Stand-in for the Baidu map SDK's BaiduMap: the state of a MapView's map (no renderer): map type, location layer,
// location data and configuration, and the last status update given.
package com.baidu.mapapi.map;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private MapStatusUpdate mapStatusUpdate;

    BaiduMap() {
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    public MyLocationConfiguration getLocationConfiguration() {
        return locationConfiguration;
    }

    /** Without a renderer there is no animation: the update is taken at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        mapStatusUpdate = update;
    }

    public MapStatusUpdate getMapStatusUpdate() {
        return mapStatusUpdate;
    }
}
