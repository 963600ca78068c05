// Stand-in for Play services' SafeParcelWriter as playservices/ calls it (the served play-services-basement one
// has other shapes): header, string and binder/parcelable fields go to the served writer.
package parcelwriter;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {
    /**
     * headerId is dropped here: the served beginObjectHeader takes only the parcel and writes its
     * own fixed header id.
     */
    public static int beginObjectHeader(Parcel dest, int headerId) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(dest);
    }

    public static void finishObjectHeader(Parcel dest, int start) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(dest, start);
    }

    public static void writeString(Parcel dest, int id, String value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(dest, id, value, writeNull);
    }

    public static void writeParcelable(Parcel dest, int id, Object value, boolean writeNull) {
        if (value instanceof Parcelable) {
            com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(
                    dest, id, (Parcelable) value, 0, writeNull);
            return;
        }
        IBinder binder = value instanceof IInterface ? ((IInterface) value).asBinder() : (IBinder) value;
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(dest, id, binder, writeNull);
    }

    // Maps a stored status code to its 1-based type.
    public static int decodeType(int code) {
        return code + 1;
    }
}
