// Written as a stand-in for Glide's BitmapTransformation over the project's app.pool.BitmapPool (the copied one
// was not kept): the two members CenterInsideTransformation overrides.
package app.graphics.decode;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import app.pool.BitmapPool;

public abstract class BitmapTransformation {
    /**
     * transform returns a bitmap sized for outWidth by outHeight and may draw on bitmaps from the
     * pool; updateDiskCacheKey feeds the digest that keys cached results, so distinct settings
     * must write distinct bytes.
     */
    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}
