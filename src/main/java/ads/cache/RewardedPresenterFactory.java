/*
 * Plugs rewarded ads into AdManager's AdFactory contract. createPresenter loads through
 * AdLoader.loadRewardedAd with the stored Activity, and castResult narrows the result to
 * BaseAdPresenter.
 */
package ads.cache;

import android.app.Activity;

import ads.ui.AdItem;
import ads.ui.BaseAdPresenter;
import rewardedads.AdLoader;
import rewardedads.RewardCallback;

public class RewardedPresenterFactory implements AdManager.AdFactory {
    public final Activity activity;

    public RewardedPresenterFactory(AdManager adManager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object castResult(RewardCallback rewardedAD) {
        // A result that is not a BaseAdPresenter maps to null, so callers must check for null.
        return rewardedAD instanceof BaseAdPresenter ? (BaseAdPresenter) rewardedAD : null;
    }

    @Override
    public io.reactivex.rxjava3.core.Single createPresenter(AdLoader adLoader, AdItem component, AdCallback adCallback) {
        return adLoader.loadRewardedAd(activity, component, adCallback);
    }
}
