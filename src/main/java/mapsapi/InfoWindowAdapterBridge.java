/* Stand-in for a Play-services Maps API internal, which is not served here. Only the copied binder stubs
 * in app.maps.bridge (which nothing in the app reaches) use it; written from those callers. It lives beside
 * them in src/main/java because it extends one of them. */
package mapsapi;

import app.maps.bridge.InfoWindowAdapterStub;

/** The binder object that asks the app's adapter for a marker's info window. */
public final class InfoWindowAdapterBridge extends InfoWindowAdapterStub {
    /**
     * The app-side adapter that this binder asks for a marker's info window. It is final, so one
     * bridge serves one adapter.
     */
    public final GoogleMapWrapper.ContextProvider adapter;

    /**
     * Keeps the adapter as passed, without a null check. A different adapter needs a new bridge.
     */
    public InfoWindowAdapterBridge(GoogleMapWrapper.ContextProvider adapter) {
        this.adapter = adapter;
    }
}
