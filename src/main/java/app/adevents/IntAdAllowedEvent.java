/*
 * Immutable message object whose only content is the slot code set at construction.
 */
package app.adevents;

/**
 * Posted by the ad placeholder fragment once a loaded ad may be shown; code names the screen's slot.
 */
public class IntAdAllowedEvent {
    public final int code;

    public IntAdAllowedEvent(int code) {
        this.code = code;
    }
}
