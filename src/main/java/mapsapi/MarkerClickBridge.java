/* Stand-in for a Play-services Maps API internal, which is not served here. Only the copied binder stubs
 * in app.maps.bridge (which nothing in the app reaches) use it; written from those callers. It lives beside
 * them in src/main/java because it extends one of them. */
package mapsapi;

import app.maps.bridge.MarkerClickListenerStub;

/** The binder object that passes the service's marker-click call on to the app's listener. */
public final class MarkerClickBridge extends MarkerClickListenerStub {
    /**
     * The app-side handler that marker clicks are passed on to. It is final, so the bridge cannot
     * be pointed at another handler.
     */
    public final GoogleMapWrapper.MarkerClickHandler listener;

    /**
     * Stores the handler exactly as given, with no null check. Replacing the handler means
     * creating a new bridge.
     */
    public MarkerClickBridge(GoogleMapWrapper.MarkerClickHandler listener) {
        this.listener = listener;
    }
}
