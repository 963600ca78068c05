/*
 * Unchecked exception for encoding failures, with an optional cause.
 */
package serialization.encoding;

public final class EncodingException extends RuntimeException {
  public EncodingException(String message) {
    super(message);
  }

  public EncodingException(String message, Exception cause) {
    super(message, cause);
  }
}
