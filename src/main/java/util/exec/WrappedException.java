package util.exec;

/**
 * Runtime exception that wraps a cause with a message.
 */
public class WrappedException extends RuntimeException {

    /**
     * Construct runtime exception with message.
     *
     * @param message The message.
     * @param cause   Cause exception.
     */
    public WrappedException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
