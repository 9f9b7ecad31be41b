/*
 * Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (the SDK is not served by any
 * registry and needs native libraries), written from the app's calls only. start() reports, on the main
 * thread, the location given by these system properties to the registered listeners:
 *   baidu.location.latitude, baidu.location.longitude  coordinates (in the option's coordinate type, bd09ll)
 *   baidu.location.city, baidu.location.address        city and address text
 * Without latitude and longitude it reports a result with no fix (no city). A started client reports once,
 * or every scanSpan milliseconds when the option asks for repeated reports, until stop().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {

    private static boolean agreePrivacy;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Runnable report = this::report;
    private LocationClientOption locOption = new LocationClientOption();
    private boolean started;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("LocationClient.setAgreePrivacy(true) must be called first");
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        locOption = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private void report() {
        if (!started) {
            return;
        }
        BDLocation location = readLocation();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        if (started && !locOption.onceLocation && locOption.scanSpan >= 1000) {
            handler.postDelayed(report, locOption.scanSpan);
        }
    }

    private static BDLocation readLocation() {
        String latitude = System.getProperty("baidu.location.latitude");
        String longitude = System.getProperty("baidu.location.longitude");
        if (latitude != null && longitude != null) {
            return new BDLocation(Double.parseDouble(latitude.trim()), Double.parseDouble(longitude.trim()),
                    System.getProperty("baidu.location.city"), System.getProperty("baidu.location.address"));
        }
        return new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, null, null);
    }
}
