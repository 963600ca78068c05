// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

public interface PAGLoadListener<Ad> {

    /** The code the stand-in loads answer with. */
    int NO_FILL = 20001;

    void onError(int code, String message);

    void onAdLoaded(Ad ad);

    /** Answers a stand-in load once, on the main looper, with no fill. */
    static void noFill(final PAGLoadListener<?> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, "no fill");
            }
        });
    }
}
