// Written as a stand-in for Glide's TransformationUtils over the project's app.pool.BitmapPool (the copied one was
// not kept): the paint and centerInside that CenterInsideTransformation uses.
package app.graphics.decode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.pool.BitmapPool;

public final class TransformationUtils {
    public static final Paint PAINT = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);

    public static Bitmap centerInside(BitmapPool pool, Bitmap inBitmap, int width, int height) {
        if (inBitmap.getWidth() <= width && inBitmap.getHeight() <= height) {
            return inBitmap;
        }
        float scale = Math.min(width / (float) inBitmap.getWidth(), height / (float) inBitmap.getHeight());
        int targetWidth = Math.round(scale * inBitmap.getWidth());
        int targetHeight = Math.round(scale * inBitmap.getHeight());
        Bitmap.Config config = inBitmap.getConfig() != null ? inBitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.obtain(targetWidth, targetHeight, config);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        new Canvas(result).drawBitmap(inBitmap, matrix, PAINT);
        return result;
    }
}
