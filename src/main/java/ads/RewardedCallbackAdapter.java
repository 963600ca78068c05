/*
 * Holds an AdEventSink for an AdMob reward callback. onUserEarnedReward does nothing with the
 * RewardItem, and nothing in this class calls the stored sink.
 */
package ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import adevents.AdEventSink;

/**
 * Listener for the reward of an AdMob rewarded ad. The sink carries no reward event, so the reward
 * itself is not passed on; the ad's other events reach the sink through FullScreenCallbackAdapter.
 */
public class RewardedCallbackAdapter implements OnUserEarnedRewardListener {

    public final AdEventSink sink;

    public RewardedCallbackAdapter(AdEventSink sink) {
        this.sink = sink;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
    }
}
