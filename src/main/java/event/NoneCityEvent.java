package event;

/**
 * No city is saved: the main screen shows its empty drawer header.
 */
public class NoneCityEvent {
}
