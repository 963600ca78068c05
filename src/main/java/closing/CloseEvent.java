package closing;

/**
 * The city manager closes.
 */
public class CloseEvent {
}
