package popup;

/**
 * The event-log facade under the name the telemetry classes use; everything is app.popup.EventLogger's.
 */
public class EventSender extends app.popup.EventLogger {
}
