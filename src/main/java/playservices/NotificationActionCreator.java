/*
 * Reads a NotificationAction from a safe parcel by walking field headers up to the end position
 * from the object header. Field 1 is an int, 2 the icon int, 3 a PendingIntent and 4 the name
 * string.
 */
package playservices;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NotificationActionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        int icon = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int i2 = parcel.readInt();
            // The low 16 bits of each header are the field id; the full header is passed on so
            // that readers can find the field size.
            char type = (char) i2;
            if (type == 1) {
                i = SafeParcelReader.readInt(parcel, i2);
            } else if (type == 2) {
                icon = SafeParcelReader.readInt(parcel, i2);
            } else if (type == 3) {
                pendingIntent = SafeParcelReader.createParcelable(parcel, i2, PendingIntent.CREATOR);
            } else if (type != 4) {
                // Unknown ids are skipped by their encoded size, and missing fields keep their
                // defaults of 0 or null.
                SafeParcelReader.skipUnknownField(parcel, i2);
            } else {
                name = SafeParcelReader.createString(parcel, i2);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new NotificationAction(i, icon, pendingIntent, name);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new NotificationAction[i];
    }
}
