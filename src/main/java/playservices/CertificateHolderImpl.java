/*
 * Holds certificate bytes as given while hashing only the first 25; copyOfRange zero-pads shorter
 * arrays, so the length check passes.
 */
package playservices;

import java.util.Arrays;

public final class CertificateHolderImpl extends CertificateHolder {
    public final byte[] bytes;

    public CertificateHolderImpl(byte[] data) {
        super(Arrays.copyOfRange(data, 0, 25));
        this.bytes = data;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
