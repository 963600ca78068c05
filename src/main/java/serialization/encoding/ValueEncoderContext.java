/*
 * Accepts string or boolean values and returns a context, so calls can be chained.
 */
package serialization.encoding;

import java.io.IOException;

public interface ValueEncoderContext {
  ValueEncoderContext addString(String value) throws IOException;

  ValueEncoderContext addBoolean(boolean value) throws IOException;
}
