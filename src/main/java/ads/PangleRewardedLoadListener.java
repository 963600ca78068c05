/*
 * Receives the outcome of a Pangle rewarded load. On success it creates a fresh AdEventSink,
 * shares it between a PangleRewardedInteractionListener and a PangleRewardedAdWrapper, and passes
 * the wrapper to the AdLoadResultCallback. On failure it reports the code as a string with the
 * message. The adapter argument is not stored.
 */
package ads;

import adevents.AdEventSink;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;

import app.graphics.decode.AdLoadResultCallback;

//RewardedAd

public class PangleRewardedLoadListener implements PAGRewardedAdLoadListener {
    public final AdLoadResultCallback callback;
    public PangleRewardedLoadListener(PangleAdapter pangleAdapter, AdLoadResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(PAGRewardedAd pagRewardedAd) {

        final AdEventSink callback = new AdEventSink();
        // The listener is set before the wrapper is handed over, so any reward or close events
        // raised after showing reach the wrapper's sink.
        pagRewardedAd.setAdInteractionListener(new PangleRewardedInteractionListener(this, callback));
        PangleRewardedAdWrapper wrapper = new PangleRewardedAdWrapper(this, callback, pagRewardedAd);
        this.callback.onLoaded(wrapper);
    }

    @Override
    public void onError(int i, String s) {
        // The numeric error code is stringified by concatenation before being reported.
        callback.onFailed(""+i,s);

    }
}
