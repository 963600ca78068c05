/*
 * Immutable event that carries only the url to open.
 */
package event;

/**
 * A popup card asks to open the app at url.
 */
public class MoreDetailsEvent {
    public final String url;

    public MoreDetailsEvent(String url) {
        this.url = url;
    }
}
