// Stand-in for the Baidu location SDK's LocationClient: on start() it reads the platform LocationManager's last known
// location (GPS, then network), looks up its city with android.location.Geocoder off the main thread, and hands a
// BDLocation to the listeners on the main thread; again every scan span until stop().
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable scan = this::locate;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    /** Counts start() calls, so a fix of an earlier run that arrives late is dropped. */
    private int run;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        run++;
        handler.post(scan);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
    }

    private void locate() {
        if (!started) {
            return;
        }
        int thisRun = run;
        // Only the platform's last known location is read, and no new position is requested; the
        // Baidu SDK instead works out positions through its own location service.
        Location fix = lastKnownLocation();
        Thread lookup = new Thread(() -> {
            BDLocation location = toBDLocation(fix);
            handler.post(() -> {
                if (!started || thisRun != run) {
                    return;
                }
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
                    l.onReceiveLocation(location);
                }
                if (started && thisRun == run && option.scanSpan > 0) {
                    handler.postDelayed(scan, option.scanSpan);
                }
            });
        }, "LocationClient");
        lookup.setDaemon(true);
        lookup.start();
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location fix = option.openGps ? lastKnown(manager, LocationManager.GPS_PROVIDER) : null;
        return fix != null ? fix : lastKnown(manager, LocationManager.NETWORK_PROVIDER);
    }

    private static Location lastKnown(LocationManager manager, String provider) {
        try {
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private BDLocation toBDLocation(Location fix) {
        BDLocation location = new BDLocation();
        if (fix == null) {
            return location;
        }
        location.latitude = fix.getLatitude();
        location.longitude = fix.getLongitude();
        location.radius = fix.getAccuracy();
        location.locType = LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        if (option.isNeedAddress) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    location.city = found.get(0).getLocality();
                }
            } catch (IOException | IllegalArgumentException e) {
                // no geocoder service: the fix has no city
            }
        }
        return location;
    }
}
