/*
 * Gives LocationListener empty status and provider callbacks, so a subclass only has to write
 * onLocationChanged.
 */
package com.dorriza.symelia.util;

import android.location.LocationListener;
import android.os.Bundle;

/**
 * LocationListener whose subclasses only override onLocationChanged.
 */
public abstract class SimpleLocationListener implements LocationListener {

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
