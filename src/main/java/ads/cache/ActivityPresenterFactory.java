package ads.cache;

import android.app.Activity;

import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import io.reactivex.rxjava3.core.Single;

import rewardedads.AdLoader;
import rewardedads.RewardCallback;

/**
 * Factory for ads presented with an {@link Activity}. It casts whatever
 * {@link RewardCallback} it is given to {@link ActivityAdPresenter} and
 * delegates creation to {@link AdLoader#loadAppOpenAd}.
 */
public class ActivityPresenterFactory implements AdManager.AdFactory {

    public final Activity activity;

    public ActivityPresenterFactory(AdManager adManager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object castResult(RewardCallback cb) {
        return cb instanceof ActivityAdPresenter ? (ActivityAdPresenter) cb : null;
    }

    @Override
    public Single createPresenter(AdLoader provider, AdItem ad, AdCallback callback) {
        return provider.loadAppOpenAd(activity, ad, callback);
    }
}
