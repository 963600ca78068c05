/*
 * Declares what an ad network adapter provides: a one-time setup, then one loader per ad format.
 * Each loader returns an RxJava Single of a presenter and also takes an AdCallback. App-open and
 * interstitial loads give an ActivityAdPresenter, banner and native loads give a ViewAdPresenter,
 * and rewarded loads give the base type.
 */
package rewardedads;

import io.reactivex.rxjava3.core.Single;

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
public interface AdLoader {

    /**
     * Takes the application context rather than an Activity, so the setup is tied to no single
     * screen.
     */
    void initialize(Context applicationContext);

    Single<ActivityAdPresenter> loadAppOpenAd(
            Activity activity,
            AdItem adItem,
            AdCallback<ActivityAdPresenter> callback);

    /**
     * This is the only loader handed a container ViewGroup as well as the Activity.
     */
    Single<ViewAdPresenter> loadBannerAd(
            Activity activity,
            AdItem adItem,
            ViewGroup bannerAdContainer,
            AdCallback<ViewAdPresenter> listener);

    /**
     * Rewarded loads yield only the BaseAdPresenter type, not the Activity presenter.
     */
    Single<BaseAdPresenter> loadRewardedAd(
            Activity activity,
            AdItem adItem,
            AdCallback<BaseAdPresenter> callback);

    Single<ActivityAdPresenter> loadInterstitial(
            Activity activity,
            AdItem adItem,
            AdCallback<ActivityAdPresenter> callback);

    /**
     * Unlike loadBannerAd, this takes the AdManager rather than a container view.
     */
    Single<ViewAdPresenter> loadNativeAd(
            Activity activity,
            AdItem adItem,
            AdManager adManager,
            AdCallback<ViewAdPresenter> loadCallback);
}
