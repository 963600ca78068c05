/*
 * Lazily creates a single shared instance with double-checked locking; the static block runs two
 * decode calls once, at class load, and discards their results.
 */
package app.popup;

import analytics.cloud.CloudBridgeManager;

public class ConstantsHolder {
    public static volatile ConstantsHolder instance;

    static {
        CloudBridgeManager.decode("");
        CloudBridgeManager.decode("");
    }

    public static ConstantsHolder getInstance() {
        if (instance == null) {
            synchronized (ConstantsHolder.class) {
                if (instance == null) {
                    instance = new ConstantsHolder();
                }
            }
        }
        return instance;
    }

}
