/*
 * Carries a tip type with a title and body. Android can pass it between components by writing and
 * reading those three values through a Parcel.
 */
package app.advice;

import android.os.Parcel;
import android.os.Parcelable;

public class TipMessage implements Parcelable {
    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TipMessage> CREATOR = new Parcelable.Creator<TipMessage>() {
        @Override
        public TipMessage createFromParcel(Parcel in) {
            return new TipMessage(in);
        }

        @Override
        public TipMessage[] newArray(int size) {
            return new TipMessage[size];
        }
    };

    public final Advice.TipType type;
    public final String title;
    public final String body;

    public TipMessage(Advice.TipType tipItem, String title, String body) {
        this.type = tipItem;
        this.title = title;
        this.body = body;
    }

    public TipMessage(Parcel in) {
        // Reads in the same order that writeToParcel writes: type, title, body. Changing one order
        // without the other corrupts the values.
        type = (Advice.TipType) in.readParcelable(Advice.TipType.class.getClassLoader());
        title = in.readString();
        body = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(type, flags);
        dest.writeString(title);
        dest.writeString(body);
    }
}
