/*
 * Wraps an in-memory ByteBuffer as an ImageDecoder source and passes it to a shared
 * SourceBitmapDecoder, which decodes it into a pooled Bitmap resource at the requested size.
 */
package app.graphics.decode;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder implements com.bumptech.glide.load.ResourceDecoder {
  public final SourceBitmapDecoder sourceDecoder = new SourceBitmapDecoder();

  @Override
  public boolean handles(Object source, com.bumptech.glide.load.Options options) throws IOException {
   // The cast is the only check. A source that is not a ByteBuffer throws ClassCastException; any
   // ByteBuffer is accepted.
   ByteBuffer byteBuffer = (ByteBuffer) source;
    return true;
  }

  @Override public com.bumptech.glide.load.engine.Resource decode(
      Object source, int width, int height, com.bumptech.glide.load.Options options)
      throws IOException {
    ByteBuffer byteBuffer = (ByteBuffer) source;
    ImageDecoder.Source imageSource = ImageDecoder.createSource(byteBuffer);
    return sourceDecoder.decodeSource(imageSource, width, height, options);
  }

}
