package rewardedads;

import AdTaskScheduler.AdLoadTask;

import ads.cache.AdCallback;
import ads.cache.AdManager;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import ads.ui.BaseAdPresenter;
import ads.ui.ViewAdPresenter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * One instance may sit under several categories. AdInitializer calls initialize once per distinct
 * instance, with the application context, before the engine is built.
 */
public interface AdLoader2 {

    void initialize(Context applicationContext);

    AdLoadTask<ActivityAdPresenter> loadRewardedVideo(
            Activity activity,
            AdItem adItem,
            AdCallback<ActivityAdPresenter> callback);

    AdLoadTask<ViewAdPresenter> loadBannerAd(
            Activity activity,
            AdItem adItem,
            ViewGroup bannerAdContainer,
            AdCallback<ViewAdPresenter> listener);

    AdLoadTask<BaseAdPresenter> loadNativeAd(
            Activity activity,
            AdItem adItem,
            AdCallback<BaseAdPresenter> callback);

    AdLoadTask<ActivityAdPresenter> loadInterstitial(
            Activity activity,
            AdItem adItem,
            AdCallback<ActivityAdPresenter> callback);

    /**
     * Unlike loadBannerAd, this takes the AdManager rather than a container view.
     */
    AdLoadTask<ViewAdPresenter> loadBannerWithSize(
            Activity activity,
            AdItem adItem,
            AdManager adManager,
            AdCallback<ViewAdPresenter> loadCallback);
}
