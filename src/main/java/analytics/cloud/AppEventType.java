/*
 * Enumerates three app event kinds: mobile app install, custom, and other.
 */
package analytics.cloud;

public enum AppEventType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER
}
