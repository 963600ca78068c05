/*
 * Binder interface type for marker-click listeners, with no methods of its own.
 */
package app.maps.bridge;

import android.os.IInterface;

public interface MarkerClickListener extends IInterface {
}
