/*
 * Rebuilds a StatusInfo from a safe parcel, reading field 1 as a boolean, 2 as the message string
 * and 3 as an int. That int is passed to the StatusInfo constructor, which decodes it again.
 */
package playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int i2 = parcel.readInt();
            char c = (char) i2;
            if (c == 1) {
                z = SafeParcelReader.readBoolean(parcel, i2);
            } else if (c == 2) {
                str = SafeParcelReader.createString(parcel, i2);
            } else if (c != 3) {
                // Unknown field ids are skipped by their encoded size, and absent fields stay
                // false, null and 0.
                SafeParcelReader.skipUnknownField(parcel, i2);
            } else {
                i = SafeParcelReader.readInt(parcel, i2);
            }
        }
        // Throws if reading did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new StatusInfo(z, str, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StatusInfo[i];
    }
}
