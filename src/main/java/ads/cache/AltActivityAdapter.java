package ads.cache;

import android.app.Activity;

import ads.ui.AdItem;
import ads.ui.BaseAdPresenter;
import rewardedads.AdLoader2;
import rewardedads.RewardCallback;

public class AltActivityAdapter implements AdManager.AdFactory {
    public final Activity activity;

    public AltActivityAdapter(AdManager adManager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object castResult(RewardCallback rewardedAD) {
        return rewardedAD instanceof BaseAdPresenter ? (BaseAdPresenter) rewardedAD : null;
    }

    @Override
    public io.reactivex.rxjava3.core.Single createPresenter(AdLoader2 adLoader2, AdItem component, AdCallback adCallback) {
        return adLoader2.loadNativeAd(activity, component, adCallback);
    }
}
