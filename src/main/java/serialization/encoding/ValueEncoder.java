/*
 * Encoder that writes a single value through a ValueEncoderContext.
 */
package serialization.encoding;

public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {}
