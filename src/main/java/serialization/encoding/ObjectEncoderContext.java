/*
 * Receives named fields of int, object, boolean or long type. Each add returns a context, so calls
 * can be chained.
 */
package serialization.encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
  ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException;

  ObjectEncoderContext addObject(FieldDescriptor field, Object value) throws IOException;

  ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException;

  ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException;
}
