// Stand-in for the Facebook Audience Network SDK (com.facebook.ads, not served here): only the members the app calls.
package com.facebook.ads;

public class AdSettings {

    /**
     * Ignored here; the SDK switches to test ads.
     */
    public static void setTestMode(boolean testMode) {
    }

    public static void setDebugBuild(boolean debugBuild) {
    }
}
