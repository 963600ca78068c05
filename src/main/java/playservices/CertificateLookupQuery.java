/*
 * Carries a name, three booleans and a Context across a Parcel in the SafeParcel field layout that
 * CertificateLookupQueryCreator reads back. The Context crosses the parcel as a binder: the
 * constructor unwraps it through ObjectWrapper, and writeToParcel wraps it again as field 4.
 */
package playservices;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcelwriter.SafeParcelWriter;

import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperImpl;

public final class CertificateLookupQuery extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CertificateLookupQuery> CREATOR = new CertificateLookupQueryCreator();
    public final boolean active;
    public final Context context;
    public final boolean enabled;
    public final boolean flag;
    public final String name;

    /**
     * The argument order matches the call in CertificateLookupQueryCreator; the binder is
     * unwrapped and cast to Context, so it must wrap one.
     */
    public CertificateLookupQuery(String name, boolean enabled, boolean flag, IBinder binder, boolean active) {
        this.name = name;
        this.enabled = enabled;
        this.flag = flag;
        this.context = (Context) ObjectWrapperImpl.unwrap(ObjectWrapper.Stub.asInterface(binder));
        this.active = active;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position must go to finishObjectHeader once every field is written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, this.name, false);
        // Boolean fields: header is (size 4 << 16) | field id, followed by 0 or 1
        dest.writeInt(262146);
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeInt(262147);
        dest.writeInt(this.flag ? 1 : 0);
        // Field 4 carries the Context re-wrapped in a new ObjectWrapperImpl.
        SafeParcelWriter.writeParcelable(dest, 4, new ObjectWrapperImpl<>(this.context), false);
        dest.writeInt(262149);
        dest.writeInt(this.active ? 1 : 0);
        // Back-fills the object's length at the saved position; the reader's validateObjectHeader
        // takes its end from it.
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
