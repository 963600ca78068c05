package app.graphics.decode;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder implements loader.ResourceDecoder {
  public final SourceBitmapDecoder sourceDecoder = new SourceBitmapDecoder();

  @Override
  public boolean handles(Object source, loader.DecodeOptions options) throws IOException {
   ByteBuffer byteBuffer = (ByteBuffer) source;
    return true;
  }

  @Override public engine.ModuleResult decode(
      Object source, int width, int height, loader.DecodeOptions options)
      throws IOException {
    ByteBuffer byteBuffer = (ByteBuffer) source;
    ImageDecoder.Source imageSource = ImageDecoder.createSource(byteBuffer);
    return sourceDecoder.decodeSource(imageSource, width, height, options);
  }

}
