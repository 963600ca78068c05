/*
 * Plugs interstitial ads into AdManager's AdFactory contract. createPresenter passes the load,
 * with the stored Activity, to the AdLoader. castResult narrows a finished ad to
 * ActivityAdPresenter.
 */
package ads.cache;

import android.app.Activity;

import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import rewardedads.AdLoader;
import rewardedads.RewardCallback;

public class InterstitialPresenterFactory implements AdManager.AdFactory {
    public final Activity activity;

    public InterstitialPresenterFactory(AdManager adManager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object castResult(RewardCallback rewardedAD) {
        // Any other RewardCallback type gives null instead of a ClassCastException.
        return rewardedAD instanceof ActivityAdPresenter ? (ActivityAdPresenter) rewardedAD : null;
    }

    @Override
    public io.reactivex.rxjava3.core.Single createPresenter(AdLoader adLoader, AdItem component, AdCallback adCallback) {
        return adLoader.loadInterstitial(activity, component, adCallback);
    }
}
