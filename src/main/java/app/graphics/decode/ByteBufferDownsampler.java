package app.graphics.decode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

public class ByteBufferDownsampler implements loader.ResourceDecoder {
    public final BitmapDownsampler downsampler;

    public ByteBufferDownsampler(BitmapDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override public boolean handles(Object source, loader.DecodeOptions options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        Objects.requireNonNull(downsampler);
        return true;
    }

    @Override public engine.ModuleResult decode(Object source, int width, int height, loader.DecodeOptions options)
            throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        BitmapDownsampler bitmapDownsampler = downsampler;
        return bitmapDownsampler.decode(
                new ByteBufferStreams.ByteBufferStream(byteBuffer, bitmapDownsampler.arrayPool, bitmapDownsampler.decodeFormat),
                width, height, options, BitmapDownsampler.DEFAULT_CALLBACKS);
    }
}
