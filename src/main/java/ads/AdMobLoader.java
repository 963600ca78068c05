/*
 * Implements AdLoader on top of the Google Mobile Ads SDK by turning each ad format's request into
 * a lazy RxJava Single. Each load method only builds a Single and passes its subscribe step to a
 * job object for that format. The job gets this loader, the caller's AdCallback, the Activity and
 * the AdItem. Nothing runs until something subscribes, and each new subscription runs the job
 * again.
 */
package ads;

import ads.cache.AdCallback;
import ads.cache.AdManager;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import ads.ui.BaseAdPresenter;
import ads.ui.ViewAdPresenter;
import io.reactivex.rxjava3.core.Single;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;
import rewardedads.AdLoader;

public class AdMobLoader implements AdLoader {

    @Override
    public void initialize(Context context) {
        MobileAds.initialize(context);
    }

    @Override
    public Single<ViewAdPresenter> loadBannerAd(Activity activity, AdItem adItem, ViewGroup container, AdCallback<ViewAdPresenter> callback) {
        // The container argument is not passed to the banner job.
        return Single.create(new AdMobBannerLoader(this, callback, activity, adItem));
    }

    @Override
    public Single<ActivityAdPresenter> loadInterstitial(Activity activity, AdItem adItem, AdCallback<ActivityAdPresenter> callback) {
        return Single.create(new InterstitialLoader(this, callback, adItem, activity));
    }

    @Override
    public Single<ActivityAdPresenter> loadAppOpenAd(Activity activity, AdItem adItem, AdCallback<ActivityAdPresenter> callback) {
        return Single.create(new AdMobAppOpenLoader(this, callback, adItem, activity));
    }

    @Override
    public Single<BaseAdPresenter> loadRewardedAd(Activity activity, AdItem adItem, AdCallback<BaseAdPresenter> callback) {
        return Single.create(new RewardedLoader(this, callback, adItem, activity));
    }

    @Override
    public Single<ViewAdPresenter> loadNativeAd(Activity activity,
                                                           AdItem adItem,
                                                           AdManager adManager,
                                                           AdCallback<ViewAdPresenter> callback) {
        // Unlike the other jobs, the native job also takes an int, which is passed here as 0. The
        // AdManager and the container are not forwarded.
        return Single.create(new AdLoadJob(this, callback, activity, adItem, 0));
    }
}
