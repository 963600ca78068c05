/*
 * Presenter over a loaded AdMob RewardedAd: getAdInfo reports the mediation adapter class name
 * from the ad's response info, and displayOn shows the ad with a callback adapter that forwards
 * its events to the stored event sink.
 */
package ads;

import ads.ui.BaseAdPresenter;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;

import adevents.AdEventSink;
import ads.ui.AdItem;

public class AdMobRewardedAd extends BaseAdPresenter {

    public final RewardedAd rewardedAd;
    public final AdEventSink eventSink;

    /**
     * The loader argument is not stored.
     */
    public AdMobRewardedAd(AdMobRewardedLoadCallback adLoader, AdEventSink listener, RewardedAd rewardedAd, AdEventSink eventSink) {
        super(listener);
        this.rewardedAd = rewardedAd;
        this.eventSink = eventSink;
    }

    @Override
    public AdItem.FileRef getAdInfo() {
        String parent = rewardedAd.getResponseInfo().getMediationAdapterClassName();
        return new AdItem.FileRef(parent);
    }

    @Override
    public void displayOn(Activity activity) {
        rewardedAd.show(activity, new RewardedCallbackAdapter(eventSink));
    }
}
