/*
 * Holder that cannot be instantiated, for the TipType enum. Each tip pairs with a fixed code and
 * can be written to a Parcel; TipTypeCreator reads it back.
 */
package app.advice;

import android.os.Parcel;
import android.os.Parcelable;

/** The kinds of weather advice a rule can give. */
public final class Advice {
    private Advice() {
    }

    /**
     * A tip kind and its code (the number a set of switched-off tips holds). It travels in a
     * Parcel as its ordinal (see {@link TipTypeCreator}).
     */
    public enum TipType implements Parcelable {
        LOW_COUNT(1),
        LOW_WIND(2),
        PRIMARY(3),
        SECONDARY(4),
        WINDOW(5),
        CODE_ONE(6),
        CODE_THIRTY(7);

        public static final Parcelable.Creator CREATOR = new TipTypeCreator();

        public final int code;

        TipType(int code) {
            this.code = code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the ordinal, not code: WINDOW goes out as 4, not 5. Reordering the constants
            // changes what a written value reads back as.
            dest.writeInt(ordinal());
        }
    }
}
