/*
 * Encodes a StorageMetricsSnapshot by writing its metrics field as one nested object under a
 * descriptor named storageMetrics. The descriptor and its protobuf annotation are built once in
 * the static block and shared by the single INSTANCE.
 */
package transport;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

import metrics.StorageMetricsSnapshot;

import protobuf.IntEncoding;
import protobuf.ProtobufImpl;

import serialization.encoding.FieldDescriptor;
import serialization.encoding.ObjectEncoder;
import serialization.encoding.ObjectEncoderContext;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE;

    static {
        IntEncoding.Mode mode = IntEncoding.Mode.DEFAULT;
        INSTANCE = new StorageMetricsEncoder();

        Annotation annotation = new ProtobufImpl(1, mode);
        HashMap<Class<? extends Annotation>, Annotation> annotations = new HashMap<>();
        // Keyed by annotation type, so the descriptor can be queried by annotation class.
        annotations.put(annotation.annotationType(), annotation);

        STORAGE_METRICS_DESCRIPTOR =
                new FieldDescriptor("storageMetrics", Annotations.copyOf(annotations));
    }

    /**
     * Assigned in the static block above; that plain forward assignment is legal, and with no
     * initializer here the value stands.
     */
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR;

    @Override
    public void encode(Object snapshot, Object value) throws IOException {

        StorageMetricsSnapshot snapshot1 = (StorageMetricsSnapshot) snapshot;
        ObjectEncoderContext context = (ObjectEncoderContext) value;
        context.addObject(STORAGE_METRICS_DESCRIPTOR, snapshot1.metrics);
    }

}
