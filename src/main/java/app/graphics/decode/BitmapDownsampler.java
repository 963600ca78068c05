// Written as a stand-in for Glide's Downsampler over the project's app.pool.BitmapPool (the copied one was not
// kept): the fields and the decode that ByteBufferDownsampler calls.
package app.graphics.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.InputStream;

import app.pool.BitmapPool;
import app.pool.DefaultBitmapPool;

public final class BitmapDownsampler {
    public static final Object DEFAULT_CALLBACKS = null;

    /**
     * Each downsampler makes its own DefaultBitmapPool, and every resource it returns releases its
     * bitmap into that pool when recycled.
     */
    public final BitmapPool bitmapPool = new DefaultBitmapPool();
    public Object arrayPool;
    public Object decodeFormat;

    /**
     * Decodes the whole stream with BitmapFactory's defaults, so the bitmap keeps the source's own
     * pixel size, and wraps it in a BitmapResource tied to this downsampler's pool.
     */
    public Resource<Bitmap> decode(InputStream is, int requestedWidth, int requestedHeight, Options options,
                                   Object callbacks) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        // decodeStream returns null for data it cannot decode; turning that into an IOException
        // means callers never receive an empty resource.
        if (bitmap == null) {
            throw new IOException("Failed to decode bitmap");
        }
        return new BitmapResource(bitmap, bitmapPool);
    }
}
