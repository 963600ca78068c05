// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.bytedance.sdk.openadsdk.api;

public interface PAGAdInteractionListener {

    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
