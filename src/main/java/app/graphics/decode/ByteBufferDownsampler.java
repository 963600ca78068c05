/*
 * Adapts a ByteBuffer source to BitmapDownsampler, which decodes from a stream. The buffer is
 * wrapped in a ByteBufferStream built from the downsampler's own array pool and decode format,
 * then decoded to the requested size with the default callbacks.
 */
package app.graphics.decode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public class ByteBufferDownsampler implements com.bumptech.glide.load.ResourceDecoder {
    public final BitmapDownsampler downsampler;

    public ByteBufferDownsampler(BitmapDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override public boolean handles(Object source, com.bumptech.glide.load.Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        // Throws NullPointerException here if the constructor was given a null downsampler;
        // otherwise any ByteBuffer is accepted.
        Objects.requireNonNull(downsampler);
        return true;
    }

    @Override public com.bumptech.glide.load.engine.Resource decode(Object source, int width, int height, com.bumptech.glide.load.Options options)
            throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        BitmapDownsampler bitmapDownsampler = downsampler;
        return bitmapDownsampler.decode(
                new ByteBufferStreams.ByteBufferStream(byteBuffer, bitmapDownsampler.arrayPool, bitmapDownsampler.decodeFormat),
                width, height, options, BitmapDownsampler.DEFAULT_CALLBACKS);
    }
}
