/*
 * Provider that never requests ads: initialize does nothing, and each load method returns a Single
 * created from a shared no-fill singleton for its ad format, ignoring the activity, request and
 * listener. App-open loads reuse the interstitial path, and AnythinkProvider delegates its
 * rewarded loads here.
 */
package ads;

import ads.cache.AdManager;
import ads.ui.BaseAdPresenter;
import io.reactivex.rxjava3.core.Single;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ads.cache.AdCallback;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import ads.ui.ViewAdPresenter;
import fallbacks.NoFillInterstitial;
import fallbacks.NoFillNative;
import fallbacks.NoFillRewarded;
import rewardedads.AdLoader;
import stubs.NoFillBanner;

public class NoOpProvider implements AdLoader {
    
    @Override
    public void initialize(Context context) {
    }
    
    @Override
    public Single<ActivityAdPresenter> loadInterstitial(Activity activity, AdItem request, AdCallback<ActivityAdPresenter> listener) {
        // The same INSTANCE is passed to every Single.create, so every subscription runs that one
        // object's subscribe.
        return Single.create(NoFillInterstitial.INSTANCE);
    }

    /**
     * Served as a regular interstitial.
     */
    @Override
    public Single loadAppOpenAd(Activity activity, AdItem request, AdCallback listener) {
        return loadInterstitial(activity, request, listener);
    }
    
    @Override
    public Single<BaseAdPresenter> loadRewardedAd(Activity activity, AdItem request, AdCallback<BaseAdPresenter> listener) {
        // The listener is not handed to the no-fill task, so this provider never calls it.
        return
            Single.create(NoFillRewarded.INSTANCE);
    }
    
    @Override
    public Single<ViewAdPresenter> loadNativeAd(Activity activity, AdItem request, AdManager options, AdCallback<ViewAdPresenter> listener) {
        return Single.create(NoFillNative.INSTANCE);
    }
    
    @Override
    public Single<ViewAdPresenter> loadBannerAd(Activity activity, AdItem request, ViewGroup container, AdCallback<ViewAdPresenter> listener) {
        return Single.create(NoFillBanner.INSTANCE);
    }
}
