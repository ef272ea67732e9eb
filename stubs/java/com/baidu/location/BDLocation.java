// Stand-in for the Baidu location SDK's BDLocation: one fix of the LocationClient stand-in (platform coordinates).
package com.baidu.location;

public class BDLocation {
    /** Fix from the GPS provider. */
    public static final int TypeGpsLocation = 1;
    /** Fix from the network provider. */
    public static final int TypeNetWorkLocation = 2;
    /** Fix made on the device without a location server (this stand-in gives none of this kind). */
    public static final int TypeOffLineLocation = 3;
    /** No fix: the device knows no location. */
    public static final int TypeOffLineLocationFail = 4;

    double latitude;
    double longitude;
    float radius;
    String city;
    int locType = TypeOffLineLocationFail;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /** City of the fix (android.location.Geocoder), null when unknown. */
    public String getCity() {
        return city;
    }

    public int getLocType() {
        return locType;
    }
}
