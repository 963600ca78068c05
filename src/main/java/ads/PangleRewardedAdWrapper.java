/*
 * Presents a loaded Pangle rewarded ad through BaseAdPresenter. displayOn shows the ad on the
 * activity given, and getAdInfo returns a FileRef built from null, with no network description.
 * The load listener argument is accepted but not kept.
 */
package ads;

import adevents.AdEventSink;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;

import ads.ui.AdItem;
import ads.ui.BaseAdPresenter;

public class PangleRewardedAdWrapper extends BaseAdPresenter {
    public final PAGRewardedAd rewardedAd;

    public PangleRewardedAdWrapper(PangleRewardedLoadListener pangleRewardedLoadListener, AdEventSink sink, PAGRewardedAd pagRewardedAd) {
        super(sink);
        this.rewardedAd = pagRewardedAd;
    }

    @Override
    public void displayOn(Activity activity) {
        // Showing is handed entirely to the SDK; interaction events reach the sink through the
        // listener set at load time.
        rewardedAd.show(activity);
    }

    @Override
    public AdItem.FileRef getAdInfo() {
        return new AdItem.FileRef(null);
    }
}
