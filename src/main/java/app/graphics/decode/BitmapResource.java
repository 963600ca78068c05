// Written as a stand-in for Glide's BitmapResource over the project's app.pool.BitmapPool (the copied one was not
// kept): the constructor the decoders call and the Resource members.
package app.graphics.decode;

import android.graphics.Bitmap;

import app.pool.BitmapPool;
import com.bumptech.glide.load.engine.Resource;

/**
 * Wraps one decoded bitmap; getSize reports the allocated byte count, which can exceed width times
 * height times bytes per pixel when a larger allocation is reused.
 */
public class BitmapResource implements Resource<Bitmap> {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        // Recycling hands the bitmap back to the pool, so the bitmap must not be used after this
        // call.
        bitmapPool.release(bitmap);
    }
}
