// Written as a stand-in for Glide's ByteBufferUtil stream (the copied one was not kept): an InputStream over a
// ByteBuffer, with the constructor ByteBufferDownsampler calls (the pool and format are not used).
package app.graphics.decode;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferStreams {
    /**
     * Every read moves the buffer's position forward, so the stream consumes the buffer it wraps;
     * only the buffer is kept from the constructor's arguments.
     */
    public static class ByteBufferStream extends InputStream {
        public final ByteBuffer byteBuffer;

        public ByteBufferStream(ByteBuffer byteBuffer, Object arrayPool, Object decodeFormat) {
            this.byteBuffer = byteBuffer;
        }

        @Override
        public int available() {
            return byteBuffer.remaining();
        }

        @Override
        public int read() {
            if (!byteBuffer.hasRemaining()) {
                return -1;
            }
            // Masking with 0xFF turns the signed byte into the range 0 to 255, so a byte of 0xFF
            // reads as 255 and is not confused with the end value -1.
            return byteBuffer.get() & 0xFF;
        }

        @Override
        public int read(byte[] buffer, int byteOffset, int byteCount) {
            if (!byteBuffer.hasRemaining()) {
                return -1;
            }
            // Caps the copy at what remains: with 10 bytes left and 4096 requested it copies and
            // returns 10, and the next call returns -1.
            int toRead = Math.min(byteCount, available());
            byteBuffer.get(buffer, byteOffset, toRead);
            return toRead;
        }
    }
}
