/*
 * Stand-in for Google Maps (play-services-maps), which is not served here. It is not a map
 * renderer: it keeps only the members the app calls and draws nothing.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private float rotation;
    private Object tag;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
        this.rotation = options.rotation;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public void setTag(Object value) {
        tag = value;
    }

    public Object getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Does nothing here; the real Marker hides its shown info window.
     */
    public void hideInfoWindow() {
    }
}
