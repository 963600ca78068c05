/*
 * Both getters are one-line Prefs lookups, each under a key made by
 * CloudBridgeManager.decodeBase64. Nothing is kept here, so every call reads the stored value
 * again.
 */
package install;

import analytics.cloud.CloudBridgeManager;

import device.util.Prefs;

/**
 * Install attribution ids saved when the install referrer was read; empty when there are none.
 */
public class InstallSource {

    public static String getPrimaryId() {
        return Prefs.getString(CloudBridgeManager.decodeBase64(""));
    }

    public static String getSecondaryId() {
        return Prefs.getString(CloudBridgeManager.decodeBase64(""));
    }
}
