// Stand-in for the Anythink (TopOn) SDK (com.anythink, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

/** A blank banner view; loadAd answers no fill. */
public class ATBannerView extends FrameLayout {

    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Always answers onBannerFailed with no fill, unlike the SDK, which requests an ad and may
     * report it loaded.
     */
    public void loadAd() {
        final ATBannerListener l = listener;
        AdError.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onBannerFailed(AdError.noFill());
                }
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo();
    }

    public void destroy() {
    }
}
