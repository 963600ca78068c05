/*
 * Passes a tip kind through a Parcel as its ordinal: writeToParcel writes ordinal(), and CREATOR
 * reads the int back and indexes values(). Both sides rely on the declared constant order, so
 * reordering constants changes what a stored ordinal maps to.
 */
package tips;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tip kinds a notification can open the app with (passed as a Parcelable extra).
 */
public class TipConfig {

    public enum TipType implements Parcelable {
        ;

        public static final Creator<TipType> CREATOR = new Creator<TipType>() {
            @Override
            public TipType createFromParcel(Parcel in) {
                return values()[in.readInt()];
            }

            @Override
            public TipType[] newArray(int size) {
                return new TipType[size];
            }
        };

        @Override
        public int describeContents() {
            // The parcel holds only an int, so no file-descriptor bit is set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }
    }
}
