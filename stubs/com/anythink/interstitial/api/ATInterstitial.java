// Stand-in for the Anythink (TopOn) SDK (com.anythink, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

/** load answers no fill. */
public class ATInterstitial {

    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Always answers with a load failure and no fill, unlike the SDK, which requests an ad.
     */
    public void load(Context context) {
        final ATInterstitialListener l = listener;
        AdError.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onInterstitialAdLoadFail(AdError.noFill());
                }
            }
        });
    }

    /**
     * Always false, since no ad ever loads in this stub.
     */
    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo();
    }
}
