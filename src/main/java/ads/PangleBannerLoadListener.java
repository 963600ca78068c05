/*
 * Receives the outcome of a Pangle banner load and reports it to an AdLoadResultCallback. On
 * success it creates a fresh AdEventSink, shares it between the interaction listener and the
 * PangleBannerAd wrapper, and hands the wrapper over. On failure it passes the numeric code as a
 * string with the message. The adapter argument is not kept.
 */
package ads;

import adevents.AdEventSink;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;

import app.graphics.decode.AdLoadResultCallback;

//PAGBannerAd
public class PangleBannerLoadListener implements PAGBannerAdLoadListener {
    public final AdLoadResultCallback callback;

    public PangleBannerLoadListener(PangleAdapter pangleAdapter, AdLoadResultCallback rewardedPangleHint) {

        callback=rewardedPangleHint;
    }

    @Override
    public void onAdLoaded(PAGBannerAd pagBannerAd) {
        final AdEventSink callback = new AdEventSink();
        // The interaction listener is attached before the wrapper reaches the caller, so any event
        // after the hand-off lands in the same sink.
        pagBannerAd.setAdInteractionListener(new PangleBannerInteractionListener(this, callback));
        PangleBannerAd wrapper = new PangleBannerAd(this, callback, pagBannerAd);
        this.callback.onLoaded(wrapper);
    }

    @Override
    public void onError(int i, String s) {
       // The code is turned into text by concatenation; -1 becomes "-1".
       callback.onFailed(""+i,s);
    }
}
