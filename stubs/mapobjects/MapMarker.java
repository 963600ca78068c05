/* Stand-in for a Play-services Maps binder internal, which is not served here. Only the copied binder
 * stubs in app.maps.bridge (which nothing in the app reaches) use it; written from those callers. */
package mapobjects;

import mapsbinder.MarkerDelegate;

/** A marker of the map, holding the delegate it talks to. */
public final class MapMarker {
    public final MarkerDelegate delegate;

    public MapMarker(MarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
