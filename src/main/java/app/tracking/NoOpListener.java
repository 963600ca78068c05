/*
 * A shared singleton listener that ignores every event and only throws NullPointerException when
 * the event is null.
 */
package app.tracking;

import java.util.Objects;

import app.events.Event;
import app.events.EventListener;

public final class NoOpListener implements EventListener {
    public static final NoOpListener instance = new NoOpListener();

    @Override
    public final void onEvent(Event event) {
        Objects.requireNonNull(event);
    }
}
