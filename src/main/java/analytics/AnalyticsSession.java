package analytics;

/**
 * Session an ad callback may be bound to (see AdListener.setTarget).
 */
public class AnalyticsSession {
}
