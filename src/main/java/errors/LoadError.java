/*
 * Keeps a failed load's network code in title, and its message both as the exception message and
 * in the message field; the no-fill loaders pass null for both.
 */
package errors;

/**
 * An ad load that failed, with the network's error code and message.
 */
public class LoadError extends Exception {

    public final String title;
    public final String message;

    public LoadError(String code, String message) {
        super(message);
        this.title = code;
        this.message = message;
    }
}
