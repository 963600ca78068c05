/*
 * Shrinks a bitmap to fit inside the target box without enlarging it. A bitmap no larger than the
 * box in both dimensions passes through unchanged; any other goes to
 * TransformationUtils.centerInside, which can draw on the given pool.
 */
package app.graphics.decode;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(com.bumptech.glide.load.Key.CHARSET);

    @Override
    public Bitmap transform(app.pool.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        Bitmap result;
        Paint paint = TransformationUtils.PAINT;
        // Example: with a 200x100 box, a 100x80 bitmap is returned as is, while a 300x80 bitmap is
        // too wide and gets scaled down.
        if (toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight) {
            if (Log.isLoggable("TransformationUtils", Log.VERBOSE)) {
            }
            result = toTransform;
        } else {
            if (Log.isLoggable("TransformationUtils", Log.VERBOSE)) {
            }
            result = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
        }
        return result;
    }

    /**
     * Every instance equals every other and they share one fixed hash, so caches treat them all as
     * the same key.
     */
    @Override public boolean equals(Object o) {
        return o instanceof CenterInsideTransformation;
    }

    @Override public int hashCode() {
        return -670243078;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
