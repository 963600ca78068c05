/*
 * Stand-in for Google Maps (play-services-maps), which is not served here. It is not a map
 * renderer: it keeps only the members the app calls and draws nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }
}
