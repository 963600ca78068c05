package locate;

/**
 * Asks the main screen to locate the device again.
 */
public class NetLocateEvent {
}
