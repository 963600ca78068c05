package ads;

import ads.cache.AdCallbacks;
import ads.ui.AdRequestModels;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;
import rewardedads.AdLoader2;

public class AdMobLoader implements AdLoader2 {

    @Override
    public void initialize(Context context) {
        MobileAds.initialize(context);
    }

    @Override
    public AdTaskScheduler.AdLoadTask<AdRequestModels.ViewAdPresenter> loadBannerAd(Activity activity, AdRequestModels.AdItem adItem, ViewGroup container, AdCallbacks.AdCallback<AdRequestModels.ViewAdPresenter> callback) {
        return new AdResultFactory.AdResult<>(new AdMobBannerLoader(this, callback, activity, adItem));
    }

    @Override
    public AdTaskScheduler.AdLoadTask<AdRequestModels.ActivityAdPresenter> loadInterstitial(Activity activity, AdRequestModels.AdItem adItem, AdCallbacks.AdCallback<AdRequestModels.ActivityAdPresenter> callback) {
        return new AdResultFactory.AdResult<>(new InterstitialLoader(this, callback, adItem, activity));
    }

    @Override
    public AdTaskScheduler.AdLoadTask<AdRequestModels.ActivityAdPresenter> loadRewardedVideo(Activity activity, AdRequestModels.AdItem adItem, AdCallbacks.AdCallback<AdRequestModels.ActivityAdPresenter> callback) {
        return new AdResultFactory.AdResult<>(new AdMobAppOpenLoader(this, callback, adItem, activity));
    }

    @Override
    public AdTaskScheduler.AdLoadTask<AdRequestModels.BaseAdPresenter> loadNativeAd(Activity activity, AdRequestModels.AdItem adItem, AdCallbacks.AdCallback<AdRequestModels.BaseAdPresenter> callback) {
        return new AdResultFactory.AdResult<>(new RewardedLoader(this, callback, adItem, activity));
    }

    @Override
    public AdTaskScheduler.AdLoadTask<AdRequestModels.ViewAdPresenter> loadBannerWithSize(Activity activity,
                                                           AdRequestModels.AdItem adItem,
                                                           AdCallbacks.AdManager adManager,
                                                           AdCallbacks.AdCallback<AdRequestModels.ViewAdPresenter> callback) {
        return new AdResultFactory.AdResult<>(new AdMobViewAdTask(this, callback, activity, adItem, 0));
    }
}
