/* Stand-in for a Play-services Maps internal, which is not served here. Only the copied binder stubs in
 * app.maps.bridge (which nothing in the app reaches) use it; written from those callers. */
package app.maps.bridge;

import android.os.IBinder;

import mapsbinder.RemoteProxy;

/**
 * Wraps a binder for the map delegate, handing RemoteProxy the binder together with the interface
 * descriptor string of the Maps map delegate.
 */
public final class GoogleMapDelegateProxy extends RemoteProxy implements GoogleMapDelegate {
    public GoogleMapDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
