/*
 * Decodes an ImageDecoder source into a Bitmap and wraps it in a BitmapResource tied to this
 * decoder's own DefaultBitmapPool. The requested width, height and options go to a DecodeListener
 * that ImageDecoder invokes while decoding. ByteBufferBitmapDecoder calls decodeSource directly.
 */
package app.graphics.decode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import app.pool.BitmapPool;
import app.pool.DefaultBitmapPool;

import java.io.IOException;

public final class SourceBitmapDecoder implements com.bumptech.glide.load.ResourceDecoder {
    /**
     * Each decoder instance has one pool, and every resource it returns is handed this same pool.
     */
    public final BitmapPool bitmapPool = new DefaultBitmapPool();

    @Override
    public boolean handles(Object source, com.bumptech.glide.load.Options options) throws IOException {
        ImageDecoder.Source src = (ImageDecoder.Source) source;
        return true;
    }

    public com.bumptech.glide.load.engine.Resource<Bitmap> decodeSource(ImageDecoder.Source source, int outWidth, int outHeight, com.bumptech.glide.load.Options decodeOptions) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new decoding.DecodeListener(outWidth, outHeight, decodeOptions));
        if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            bitmap.getWidth();
            bitmap.getHeight();
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public com.bumptech.glide.load.engine.Resource decode(Object source, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
        // Generic entry point; a source that is not an ImageDecoder.Source fails the cast.
        return decodeSource((ImageDecoder.Source) source, width, height, options);
    }
}
