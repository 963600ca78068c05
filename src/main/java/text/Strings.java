/*
 * Two static helpers: decode passes straight to CloudBridgeManager.decodeBase64, and concat joins
 * its arguments in order.
 */
package text;

import analytics.cloud.CloudBridgeManager;

/**
 * The app's hidden-string decoder under the name these callers use; the work is CloudBridgeManager's.
 */
public final class Strings {
    public static String decode(String msg) {
        return CloudBridgeManager.decodeBase64(msg);
    }

    /** The shrinker's outline of a string concatenation (app.api.ResponseStatus). */
    public static String concat(String... parts) {
        // A null part is appended as the four letters null, as StringBuilder does.
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
