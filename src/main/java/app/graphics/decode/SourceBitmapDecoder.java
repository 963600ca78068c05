package app.graphics.decode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import app.pool.BitmapPool;
import app.pool.DefaultBitmapPool;

import java.io.IOException;

public final class SourceBitmapDecoder implements loader.ResourceDecoder {
    public final BitmapPool bitmapPool = new DefaultBitmapPool();

    @Override
    public boolean handles(Object source, loader.DecodeOptions options) throws IOException {
        ImageDecoder.Source src = (ImageDecoder.Source) source;
        return true;
    }

    public engine.ModuleResult<Bitmap> decodeSource(ImageDecoder.Source source, int outWidth, int outHeight, loader.DecodeOptions decodeOptions) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new decoding.DecodeListener(outWidth, outHeight, decodeOptions));
        if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
            bitmap.getWidth();
            bitmap.getHeight();
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public engine.ModuleResult decode(Object source, int width, int height, loader.DecodeOptions options) throws IOException {
        return decodeSource((ImageDecoder.Source) source, width, height, options);
    }
}
