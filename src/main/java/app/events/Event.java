package app.events;

/**
 * An event passed to an {@link EventListener}.
 */
public class Event {
}
