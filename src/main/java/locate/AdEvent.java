/*
 * Immutable event whose single flag is fixed when it is built.
 */
package locate;

/** Result of a locate request: whether a location was found. */
public class AdEvent {
    public final boolean success;

    public AdEvent(boolean success) {
        this.success = success;
    }
}
