/*
 * Immutable one-flag event; the sender fixes the value when it constructs it.
 */
package locate;

/** Tells whether the located city's weather arrived (true) or not (false). */
public class LocateStateEvent {
    public final boolean success;

    public LocateStateEvent(boolean success) {
        this.success = success;
    }
}
