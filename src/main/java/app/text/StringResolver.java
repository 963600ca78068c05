/*
 * Same single forwarding call as StringCodec, kept under a second name; no state.
 */
package app.text;

import analytics.cloud.CloudBridgeManager;

/**
 * The app's hidden-string decoder under the name these callers use; the work is CloudBridgeManager's.
 */
public final class StringResolver {
    public static String resolve(String msg) {
        return CloudBridgeManager.decodeBase64(msg);
    }
}
