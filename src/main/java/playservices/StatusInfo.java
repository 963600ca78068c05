/*
 * A safe-parcelable status made of a flag, an optional message and an int code, written as fields
 * 1 to 3. The constructor stores decodeType of its int argument, minus one, as the code.
 */
package playservices;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcelwriter.SafeParcelWriter;

public final class StatusInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new StatusInfoCreator();
    public final int code;
    public final boolean enabled;
    @Nullable
    public final String message;

    public StatusInfo(boolean enabled, String str, int i) {
        this.enabled = enabled;
        this.message = str;
        this.code = SafeParcelWriter.decodeType(i) - 1;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        // Fixed-size fields: header is (size 4 << 16) | field id, followed by the value
        dest.writeInt(262145);
        dest.writeInt(this.enabled ? 1 : 0);
        // With false, a null message is left out of the parcel.
        SafeParcelWriter.writeString(dest, 2, this.message, false);
        // 262147 is (4 << 16) | 3, marking code as field 3.
        dest.writeInt(262147);
        dest.writeInt(this.code);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
