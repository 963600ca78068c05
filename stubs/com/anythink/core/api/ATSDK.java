// Stand-in for the Anythink (TopOn) SDK (com.anythink, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    /**
     * Empty, unlike the SDK, which sets itself up with this app id and key.
     */
    public static void init(Context context, String appId, String appKey) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void setBiddingTestDevice(String deviceId) {
    }
}
