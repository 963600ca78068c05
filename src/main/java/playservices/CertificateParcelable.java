/*
 * A safe-parcelable record of a name, an optional certificate and two booleans. One constructor
 * builds the certificate from a binder by fetching and unwrapping its bytes. It falls back to null
 * on a null binder, a null wrapper or a RemoteException. The other constructor takes a holder
 * directly. writeToParcel emits fields 1 to 4 inside one object header, writing the booleans as
 * raw header and value ints.
 */
package playservices;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import javax.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcelwriter.SafeParcelWriter;

import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperImpl;

import certdata.ICertData;
import certdata.ICertDataProxy;

public final class CertificateParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CertificateParcelable> CREATOR = new CertificateParcelableCreator();
    @Nullable
    public final CertificateHolder certificate;
    public final boolean enabled;
    public final boolean flag;
    public final String name;

    public CertificateParcelable(String name, @Nullable IBinder iBinder, boolean flag, boolean enabled) {
        CertificateHolderImpl holder;
        this.name = name;
        if (iBinder != null) {
            try {
                // Use the local ICertData if the binder lives in this process, else a remote proxy
                IInterface queried = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
                ICertData certData = queried instanceof ICertData ? (ICertData) queried : new ICertDataProxy(iBinder);
                ObjectWrapper wrappedOb = certData.getObjectWrapper();
                // A null wrapper or null unwrapped bytes both leave the certificate null rather
                // than failing.
                byte[] certBytes = wrappedOb == null ? null : (byte[]) ObjectWrapperImpl.unwrap(wrappedOb);
                holder = certBytes != null ? new CertificateHolderImpl(certBytes) : null;
            } catch (RemoteException e) {
                holder = null;
            }
            this.certificate = holder;
        } else {
            this.certificate = null;
        }
        this.flag = flag;
        this.enabled = enabled;
    }

    public CertificateParcelable(String name, @Nullable CertificateHolder certificate, boolean flag, boolean enabled) {
        this.name = name;
        this.certificate = certificate;
        this.flag = flag;
        this.enabled = enabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must be handed to finishObjectHeader at the end so the
        // header can record the object's size.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, this.name, false);
        CertificateHolder certificateHolder = this.certificate;
        // The final false means a null certificate is left out of the parcel rather than written.
        SafeParcelWriter.writeParcelable(dest, 2, certificateHolder == null ? null : certificateHolder, false);
        // Boolean fields: header is (size 4 << 16) | field id, followed by 0 or 1
        dest.writeInt(262147);
        dest.writeInt(this.flag ? 1 : 0);
        // 262148 is (4 << 16) | 4, giving enabled the field id 4.
        dest.writeInt(262148);
        dest.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
