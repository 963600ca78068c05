/*
 * Forwards decodeBase64 unchanged to CloudBridgeManager.decodeBase64, so both names always give
 * the same result.
 */
package encoding;

import analytics.cloud.CloudBridgeManager;

/**
 * The app's hidden-string decoder under the name these callers use; the work is CloudBridgeManager's.
 */
public final class StringDecoder {
    public static String decodeBase64(String msg) {
        return CloudBridgeManager.decodeBase64(msg);
    }
}
