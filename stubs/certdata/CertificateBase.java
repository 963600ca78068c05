// Stand-in for Play services' ICertData stub (obfuscated in the served play-services-basement): the local binder
// side that playservices.CertificateHolder extends.
package certdata;

import android.os.Binder;
import android.os.IBinder;

public abstract class CertificateBase extends Binder implements ICertData {
    public CertificateBase() {
        attachInterface(this, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
