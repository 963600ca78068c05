/* Stand-in for a Play-services Maps binder internal, which is not served here. Only the copied binder
 * stubs in app.maps.bridge (which nothing in the app reaches) use it; written from those callers. */
package mapsbinder;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    public static int defaultFlags;

    private ParcelHelper() {
    }

    /** Fails when a call's arguments were not all read. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
