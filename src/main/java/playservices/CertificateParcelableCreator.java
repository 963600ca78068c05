/*
 * Rebuilds a CertificateParcelable from one SafeParcel object, picking each field by the low 16
 * bits of its header. Unknown ids are skipped, and absent fields keep null or false. Field 2 comes
 * back as a raw binder and is passed on unchanged.
 */
package playservices;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Written from CertificateParcelable#writeToParcel: 1 name, 2 certificate binder, 3 flag, 4 enabled.
public final class CertificateParcelableCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        IBinder binder = null;
        boolean flag = false;
        boolean enabled = false;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The low 16 bits are the field id; the high bits are the body size.
            char type = (char) header;
            if (type == 1) {
                name = SafeParcelReader.createString(parcel, header);
            } else if (type == 2) {
                binder = SafeParcelReader.readIBinder(parcel, header);
            } else if (type == 3) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (type == 4) {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            } else {
                // Stepping over an unknown field by its size keeps the later headers aligned.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails unless reading ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The arguments follow CertificateParcelable's constructor order, with the binder second.
        return new CertificateParcelable(name, binder, flag, enabled);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CertificateParcelable[i];
    }
}
