/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (Glide's ByteBufferUtil); written from that caller, with only the members it calls. */
package bufferutil;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferHelper {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private ByteBufferHelper() {
    }

    /** A byte array with the part of it that holds data. */
    public static final class ArrayView {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public ArrayView(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
