// Stand-in for firebase-encoders-proto's @Protobuf annotation instance (not served): tag and integer encoding of
// a field, as transport.StorageMetricsEncoder builds it.
package protobuf;

import java.lang.annotation.Annotation;

public final class ProtobufImpl implements Annotation {
    public final int tag;
    public final IntEncoding.Mode intEncoding;

    public ProtobufImpl(int tag, IntEncoding.Mode intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Returns this class, where firebase-encoders-proto's implementation returns the Protobuf
        // annotation type.
        return ProtobufImpl.class;
    }
}
