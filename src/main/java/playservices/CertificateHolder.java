/*
 * Base for certificate values that are compared by their bytes. The hash is fixed at construction
 * from a 25-byte array. equals first compares an ICertData's hash, then unwraps its bytes and
 * compares them with getBytes. Subclasses supply the full byte array, and a RemoteException during
 * comparison makes the objects unequal.
 */
package playservices;

import android.os.RemoteException;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperImpl;

import certdata.CertificateBase;
import certdata.ICertData;
import com.google.android.gms.common.internal.Preconditions;

public abstract class CertificateHolder extends CertificateBase {
    public final int hash;

    public CertificateHolder(byte[] bytes) {
        // Throws IllegalArgumentException unless exactly 25 bytes are passed; only these feed the
        // hash.
        Preconditions.checkArgument(bytes.length == 25);
        this.hash = Arrays.hashCode(bytes);
    }

    public static byte[] stringToBytes(String s) {
        try {
            return s.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this branch is not
            // expected to run.
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getBytes();

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final ObjectWrapper getObjectWrapper() {
        byte[] bytes = getBytes();
        return new ObjectWrapperImpl<>(bytes);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean equals(Object o) {
        byte[] obInstanceBytes;
        if (o != null && (o instanceof ICertData)) {
            try {
                ICertData iCertData = (ICertData) o;
                // The cheap hash check runs before fetching the wrapper, a call that can throw
                // RemoteException.
                if (iCertData.getHash() != this.hash) {
                    return false;
                }
                ObjectWrapper wrappedOb = iCertData.getObjectWrapper();
                if (wrappedOb == null) {
                    return false;
                }
                obInstanceBytes = (byte[]) ObjectWrapperImpl.unwrap(wrappedOb);
                return Arrays.equals(getBytes(), obInstanceBytes);
            } catch (RemoteException e) {
                return false;
            }
        }
        return false;
    }
}
