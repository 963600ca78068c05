// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public class PAGSdk {

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * callback never runs here, unlike the SDK.
     */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
    }

    public static boolean isInitSuccess() {
        return false;
    }
}
