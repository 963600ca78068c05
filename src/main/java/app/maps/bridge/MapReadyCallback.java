/*
 * Binder interface type for map-ready callbacks, with no methods of its own.
 */
package app.maps.bridge;

import android.os.IInterface;

public interface MapReadyCallback extends IInterface {
}
