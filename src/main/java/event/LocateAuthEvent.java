package event;

/**
 * Asks the main screen to request the location permission.
 */
public class LocateAuthEvent {
}
