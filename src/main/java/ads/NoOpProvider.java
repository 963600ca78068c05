package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ads.cache.AdCallback;
import adcallbacks.NativeOptions;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import admodels.RewardAdPresenter;
import ads.ui.ViewAdPresenter;
import adtask.AdLoadTask;
import fallbacks.NoFillInterstitial;
import fallbacks.NoFillNative;
import fallbacks.NoFillRewarded;
import rewardedads.AdLoader2;
import stubs.NoFillBanner;
import tasks.ActionAdLoadTask;

public class NoOpProvider implements AdLoader2 {
    
    @Override
    public void initialize(Context context) {
    }
    
    @Override
    public AdLoadTask<ActivityAdPresenter> loadInterstitial(Activity activity, AdItem request, AdCallback<ActivityAdPresenter> listener) {
        return new ActionAdLoadTask<>(NoFillInterstitial.INSTANCE);
    }

    /**
     * Served as a regular interstitial.
     */
    @Override
    public AdLoadTask loadRewardedInterstitial(Activity activity, AdItem request, AdCallback listener) {
        return loadInterstitial(activity, request, listener);
    }
    
    @Override
    public AdLoadTask<RewardAdPresenter> loadRewardedAd(Activity activity, AdItem request, AdCallback<RewardAdPresenter> listener) {
        return
            new ActionAdLoadTask<>(NoFillRewarded.INSTANCE);
    }
    
    @Override
    public AdLoadTask<ViewAdPresenter> loadNativeAd(Activity activity, AdItem request, NativeOptions options, AdCallback<ViewAdPresenter> listener) {
        return new ActionAdLoadTask<>(NoFillNative.INSTANCE);
    }
    
    @Override
    public AdLoadTask<ViewAdPresenter> loadBannerAd(Activity activity, AdItem request, ViewGroup container, AdCallback<ViewAdPresenter> listener) {
        return new ActionAdLoadTask<>(NoFillBanner.INSTANCE);
    }
}
