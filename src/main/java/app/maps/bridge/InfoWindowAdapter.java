/* Stand-in for a Play-services Maps internal, which is not served here. Only the copied binder stubs in
 * app.maps.bridge (which nothing in the app reaches) use it; written from those callers. */
package app.maps.bridge;

import android.os.IInterface;

/**
 * Declares no methods of its own; implementers need only asBinder from IInterface.
 */
public interface InfoWindowAdapter extends IInterface {
}
