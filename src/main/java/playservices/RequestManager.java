/*
 * Subclass of ServiceLocator that adds only a DEFAULT_TYPE constant of 0.
 */
package playservices;

public final class RequestManager extends ServiceLocator {
    public static final int DEFAULT_TYPE = 0;
}
