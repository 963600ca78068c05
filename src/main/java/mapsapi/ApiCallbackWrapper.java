/* Stand-in for a Play-services Maps API internal, which is not served here. Only the copied binder stubs
 * in app.maps.bridge (which nothing in the app reaches) use it; written from those callers. It lives beside
 * them in src/main/java because it extends one of them. */
package mapsapi;

import app.maps.bridge.MapReadyCallbackStub;

/** The binder object that passes the service's map-ready call on to the app's callback. */
public final class ApiCallbackWrapper extends MapReadyCallbackStub {
    /**
     * The app-side listener that this binder object passes the map-ready call on to. It is final
     * and set once.
     */
    public final MapReadyListener callback;

    /**
     * Stores the listener as given, without a null check. One wrapper serves exactly one listener
     * for its whole life.
     */
    public ApiCallbackWrapper(MapReadyListener callback) {
        this.callback = callback;
    }
}
