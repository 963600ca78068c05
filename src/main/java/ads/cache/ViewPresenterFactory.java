package ads.cache;

import android.app.Activity;
import android.view.ViewGroup;

import ads.ui.AdItem;
import ads.ui.ViewAdPresenter;
import io.reactivex.rxjava3.core.Single;

import rewardedads.AdLoader;
import rewardedads.RewardCallback;

/**
 * Factory used when the resulting ad will be displayed inside an
 * existing {@link ViewGroup}. It casts the loader's result to
 * {@link ViewAdPresenter} and delegates creation to
 * {@link AdLoader#loadBannerAd}.
 */
public class ViewPresenterFactory implements AdManager.AdFactory {

    public final Activity activity;
    public final ViewGroup container;

    public ViewPresenterFactory(AdManager adManager, Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public Object castResult(RewardCallback cb) {
        return cb instanceof ViewAdPresenter ? (ViewAdPresenter) cb : null;
    }

    @Override
    public Single createPresenter(AdLoader l, AdItem ad, AdCallback callback) {
        return l.loadBannerAd(activity, ad, container, callback);
    }
}
