/*
 * Encoder that writes a value field by field through an ObjectEncoderContext.
 */
package serialization.encoding;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {}
