package ads.cache;

import android.app.Activity;

import ads.ui.AdItem;
import ads.ui.ViewAdPresenter;
import io.reactivex.rxjava3.core.Single;

import rewardedads.AdLoader;
import rewardedads.RewardCallback;

/**
 * Factory for ads shown as a {@link ViewAdPresenter} that also need the
 * {@link AdManager}. It casts the loader's result to {@link ViewAdPresenter}
 * and delegates creation to {@link AdLoader#loadNativeAd}.
 */
public class DialogPresenterFactory implements AdManager.AdFactory {

    public final Activity activity;
    public final AdManager adManager;

    public DialogPresenterFactory(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public Object castResult(RewardCallback cb) {
        return cb instanceof ViewAdPresenter ? (ViewAdPresenter) cb : null;
    }

    @Override
    public Single createPresenter(AdLoader l, AdItem ad, AdCallback callback) {
        return l.loadNativeAd(activity, ad, adManager, callback);
    }
}
