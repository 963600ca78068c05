/*
 * Receives the outcome of a Pangle interstitial load. On success it wires a fresh AdEventSink into
 * both the interaction listener and the PangleInterstitialAd wrapper, then passes the wrapper to
 * the AdLoadResultCallback. On failure it reports the code as a string along with the message. The
 * adapter argument is not stored.
 */
package ads;

import adevents.AdEventSink;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

import app.graphics.decode.AdLoadResultCallback;

public class PangleInterstitialLoadListener implements PAGInterstitialAdLoadListener {
    public final AdLoadResultCallback callback;

    public PangleInterstitialLoadListener(PangleAdapter pangleAdapter, AdLoadResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
        final AdEventSink callback = new AdEventSink();
        // Attached before the hand-off, so interactions from the moment the caller holds the
        // wrapper already reach the shared sink.
        pagInterstitialAd.setAdInteractionListener(new PangleInterstitialInteractionListener(this, callback));
        PangleInterstitialAd wrapper = new PangleInterstitialAd(this, callback, pagInterstitialAd);
        this.callback.onLoaded(wrapper);
    }

    @Override
    public void onError(int i, String s) {
    callback.onFailed(i+"",s);
    }
}
