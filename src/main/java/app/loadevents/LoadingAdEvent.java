/*
 * Immutable one-field event: code is final, so every subscriber reads the value it was posted
 * with.
 */
package app.loadevents;

/**
 * Posted by the ad placeholder fragment when its loading time is over; code names the screen's slot.
 */
public class LoadingAdEvent {
    public final int code;

    public LoadingAdEvent(int code) {
        this.code = code;
    }
}
