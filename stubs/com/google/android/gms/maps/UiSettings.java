/*
 * Stand-in for Google Maps (play-services-maps), which is not served here. It is not a map
 * renderer: it keeps only the members the app calls and draws nothing.
 */
package com.google.android.gms.maps;

public class UiSettings {
    private boolean compassEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
