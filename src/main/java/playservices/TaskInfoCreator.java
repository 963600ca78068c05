/*
 * Rebuilds a TaskInfo from a safe parcel: field 1 is a string, 2 an int and 3 a long, read in
 * whatever order the headers appear until the object's end position.
 */
package playservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TaskInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel dest) {
        String str = null;
        int validateHeader = SafeParcelReader.validateObjectHeader(dest);
        int i = 0;
        // The long defaults to -1 when field 3 is absent, unlike the int, which defaults to 0.
        long j = -1;
        while (dest.dataPosition() < validateHeader) {
            int i2 = dest.readInt();
            char type = (char) i2;
            if (type == 1) {
                str = SafeParcelReader.createString(dest, i2);
            } else if (type == 2) {
                i = SafeParcelReader.readInt(dest, i2);
            } else if (type != 3) {
                // Other ids are skipped by their encoded size.
                SafeParcelReader.skipUnknownField(dest, i2);
            } else {
                j = SafeParcelReader.readLong(dest, i2);
            }
        }
        // Throws if reading did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(dest, validateHeader);
        return new TaskInfo(str, i, j);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TaskInfo[i];
    }
}
