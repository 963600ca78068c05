/*
 * Contract for writing a value into a context of the caller's chosen type.
 */
package serialization.encoding;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
  void encode(TValue value, TContext context) throws IOException;
}
