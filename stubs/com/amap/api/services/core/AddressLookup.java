// Part of the AMap search stand-in (not in the SDK): place names to addresses through android.location.Geocoder, answered on the main thread.
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class AddressLookup {
    /** found is null when the lookup failed. */
    public interface Answer {
        void onAddresses(List<Address> found);
    }

    public static void find(Context context, final String name, final int max, final Answer answer) {
        final Geocoder geocoder = new Geocoder(context.getApplicationContext());
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(name, max, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> found) {
                    post(answer, found);
                }

                @Override
                public void onError(String message) {
                    post(answer, null);
                }
            });
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> found = null;
                try {
                    found = geocoder.getFromLocationName(name, max);
                } catch (Exception ignored) {
                }
                post(answer, found);
            }
        }).start();
    }

    private static void post(final Answer answer, final List<Address> found) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                answer.onAddresses(found);
            }
        });
    }
}
