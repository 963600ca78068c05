/*
 * Both methods pass the same argument to CloudBridgeManager.decodeBase64 and return its result
 * unchanged, so they are interchangeable.
 */
package analytics.cloud;

/**
 * The app's hidden-string decoder under the name these callers use; the work is CloudBridgeManager's.
 */
public final class SqlStrings {
    public static String decode(String msg) {
        return CloudBridgeManager.decodeBase64(msg);
    }

    public static String decodeBase64(String msg) {
        return CloudBridgeManager.decodeBase64(msg);
    }
}
