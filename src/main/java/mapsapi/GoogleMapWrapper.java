/* Stand-in for a Play-services Maps internal, which is not served here. Only the copied binder stubs in
 * app.maps.bridge (which nothing in the app reaches) use it; written from those callers. */
package mapsapi;

import app.maps.bridge.GoogleMapDelegate;

/** The map handed to a ready callback, over the service's map delegate. */
public final class GoogleMapWrapper {
    /**
     * The service-side map object that this wrapper fronts. It is set once in the constructor and
     * never replaced.
     */
    public final GoogleMapDelegate delegate;

    /**
     * Keeps the delegate as given, with no null check. Each construction makes a separate wrapper,
     * even over the same delegate.
     */
    public GoogleMapWrapper(GoogleMapDelegate delegate) {
        this.delegate = delegate;
    }

    /** What builds a marker's info window (the app's one holds a Context). */
    public interface ContextProvider {
    }

    /** What is told of a marker click. */
    public interface MarkerClickHandler {
    }
}
