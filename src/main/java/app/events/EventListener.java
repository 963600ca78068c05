/*
 * A single-method callback; an implementer receives each Event through onEvent.
 */
package app.events;

/**
 * Receives events.
 */
public interface EventListener {
    void onEvent(Event event);
}
