// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

/** loadAd answers no fill, so no instance is made. */
public abstract class PAGBannerAd {

    /**
     * adUnitId and request are ignored here; the SDK sends both.
     */
    public static void loadAd(String adUnitId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        PAGLoadListener.noFill(listener);
    }

    public abstract View getBannerView();

    public abstract void setAdInteractionListener(PAGBannerAdInteractionListener listener);

    public abstract void destroy();
}
