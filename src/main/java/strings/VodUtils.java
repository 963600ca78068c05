/*
 * The same single pass-through as StringDecoder.decode, under the method name trLog.
 */
package strings;

import analytics.cloud.CloudBridgeManager;

/**
 * The app's hidden-string decoder under the name these callers use; the work is CloudBridgeManager's.
 */
public final class VodUtils {
    public static String trLog(String msg) {
        return CloudBridgeManager.decodeBase64(msg);
    }
}
