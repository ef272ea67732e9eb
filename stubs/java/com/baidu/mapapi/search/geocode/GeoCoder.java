// Stand-in for the Baidu map SDK's GeoCoder: reverse geocoding through android.location.Geocoder (off the main thread,
// answer on the main thread). The address is the first result's; each result with a feature name is a PoiInfo.
// Needs SDKInitializer.initialize(Context) first.
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeoCoder {
    private final Context context;
    private OnGetGeoCoderResultListener listener;

    private GeoCoder(Context context) {
        this.context = context;
    }

    public static GeoCoder newInstance() {
        return new GeoCoder(SDKInitializer.getContext());
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Starts the lookup; false when there is no point or no listener to answer. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        OnGetGeoCoderResultListener answerTo = listener;
        if (option == null || option.location == null || answerTo == null) {
            return false;
        }
        double latitude = option.location.latitude;
        double longitude = option.location.longitude;
        Thread lookup = new Thread(() -> {
            ReverseGeoCodeResult result = new ReverseGeoCodeResult();
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 10);
                if (found != null && !found.isEmpty()) {
                    result.error = SearchResult.ERRORNO.NO_ERROR;
                    result.address = lines(found.get(0));
                    for (Address a : found) {
                        if (a.getFeatureName() != null) {
                            PoiInfo poi = new PoiInfo();
                            poi.name = a.getFeatureName();
                            poi.address = lines(a);
                            result.poiList.add(poi);
                        }
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                // no geocoder service: not found
            }
            new Handler(Looper.getMainLooper()).post(() -> answerTo.onGetReverseGeoCodeResult(result));
        }, "GeoCoder");
        lookup.setDaemon(true);
        lookup.start();
        return true;
    }

    /** Releases the search: it no longer holds its listener. */
    public void destroy() {
        listener = null;
    }

    private static String lines(Address a) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
            if (a.getAddressLine(i) != null) {
                sb.append(a.getAddressLine(i));
            }
        }
        return sb.toString();
    }
}
