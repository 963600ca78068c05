package event;

/**
 * A popup card asks its page to close.
 */
public class ClosePopEvent {
}
