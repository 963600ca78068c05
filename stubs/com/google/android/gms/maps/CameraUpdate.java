/*
 * Stand-in for Google Maps (play-services-maps), which is not served here. It is not a map
 * renderer: it keeps only the members the app calls and draws nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
