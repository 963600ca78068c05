/*
 * Abstract base that adds one mutable session field, initially null, to AdEventCallback.
 */
package analytics;

/**
 * An ad callback that carries an AnalyticsSession.
 */
public abstract class AnalyticsHost implements ads.AdEventCallback {

    public AnalyticsSession session;
}
