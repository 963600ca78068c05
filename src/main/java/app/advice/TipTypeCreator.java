/*
 * Rebuilds a TipType from a Parcel by using the stored int as an index into values(), which is the
 * enum ordinal.
 */
package app.advice;

import android.os.Parcel;
import android.os.Parcelable;

public class TipTypeCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return Advice.TipType.values()[parcel.readInt()];
    }

    @Override
    public Object[] newArray(int i) {
        return new Advice.TipType[i];
    }
}
