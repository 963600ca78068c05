/*
 * Rebuilds a CertificateLookupQuery from one SafeParcel object by reading field headers until the
 * object's end and picking each field by its id. Fields may come in any order, and unknown ids are
 * skipped.
 */
package playservices;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Written from CertificateLookupQuery#writeToParcel: 1 name, 2 enabled, 3 flag, 4 context binder, 5 active.
public final class CertificateLookupQueryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // These defaults stand for absent fields: a null name and binder, and false for every
        // flag.
        String name = null;
        boolean enabled = false;
        boolean flag = false;
        IBinder binder = null;
        boolean active = false;
        // Returns the object's end position, which bounds the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, which are the field id; the high bits hold the
            // body size the reader helpers use. For 262146 the id is 2.
            char type = (char) header;
            if (type == 1) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (type == 2) {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            } else if (type == 3) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (type == 4) {
                binder = SafeParcelReader.readIBinder(parcel, header);
            } else if (type == 5) {
                active = SafeParcelReader.readBoolean(parcel, header);
            } else {
                // An unknown field is stepped over by its size, so the headers that follow stay
                // aligned.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new CertificateLookupQuery(name, enabled, flag, binder, active);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CertificateLookupQuery[i];
    }
}
