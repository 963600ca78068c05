/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (the Maps BitmapDescriptor); written from that caller, with only the members it calls. */
package mapsmodel;

import remoteobject.RemoteObject;

public final class MarkerBitmap {
    public final RemoteObject remoteObject;

    public MarkerBitmap(RemoteObject remoteObject) {
        this.remoteObject = remoteObject;
    }
}
