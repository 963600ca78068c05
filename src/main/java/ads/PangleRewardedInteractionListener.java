/*
 * Adapts Pangle's rewarded-ad interaction callbacks to the app's AdEventSink, with exactly one
 * sink call per callback. The sink is fixed at construction, and the listener keeps no state of
 * its own.
 */
package ads;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;

import adevents.AdEventSink;

/**
 * Passes the shown, clicked and dismissed events of a Pangle ad to its sink.
 */
public class PangleRewardedInteractionListener implements PAGRewardedAdInteractionListener {

    public final AdEventSink sink;

    public PangleRewardedInteractionListener(PangleRewardedLoadListener loadListener, AdEventSink sink) {
        this.sink = sink;
    }

    @Override
    public void onAdShowed() {
        sink.setShown(false);
    }

    @Override
    public void onAdClicked() {
        sink.onClick();
    }

    @Override
    public void onAdDismissed() {
        sink.onDismiss();
    }
}
