/* Stand-in for a Play-services Maps binder internal, which is not served here. Only the copied binder
 * stubs in app.maps.bridge (which nothing in the app reaches) use it; written from those callers. */
package mapsbinder;

import android.os.IBinder;
import android.os.IInterface;

public final class MarkerDelegateStub {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    private MarkerDelegateStub() {
    }

    /** No Maps service is served here, so only a marker delegate living in this process can be returned. */
    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder from another process gives null in this stub, unlike a generated AIDL
        // asInterface, which wraps such a binder in a proxy.
        return local instanceof MarkerDelegate ? (MarkerDelegate) local : null;
    }
}
