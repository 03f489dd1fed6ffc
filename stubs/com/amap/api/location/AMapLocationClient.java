// Stand-in for AMap's com.amap.api.location.AMapLocationClient: fixes from android.location.LocationManager (NETWORK/GPS), address from Geocoder, answered on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Hands on the newest last known fix at once, and each new fix until stopLocation. */
    public void startLocation() {
        started = true;
        try {
            Location last = null;
            boolean any = false;
            for (String provider : PROVIDERS) {
                if (!manager.isProviderEnabled(provider)) continue;
                any = true;
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
                manager.requestLocationUpdates(provider, 2000, 0, updates, Looper.getMainLooper());
            }
            if (last != null) {
                deliver(last);
            } else if (!any) {
                post(new AMapLocation(13, "no location provider enabled"));
            }
        } catch (SecurityException e) {
            post(new AMapLocation(12, "location permission missing"));
        }
    }

    public void stopLocation() {
        started = false;
        try {
            manager.removeUpdates(updates);
        } catch (SecurityException ignored) {
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(final Location location) {
        if (option.onceLocationLatest) manager.removeUpdates(updates);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String address = null;
                try {
                    List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) address = found.get(0).getAddressLine(0);
                } catch (Exception ignored) {
                }
                post(new AMapLocation(location, address));
            }
        }).start();
    }

    /** Posts a result (a fix or an error) to the listener on the main thread while started. */
    private void post(final AMapLocation result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) listener.onLocationChanged(result);
            }
        });
    }
}
