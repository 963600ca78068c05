package ads;

import ads.cache.AdCallbacks;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import errors.LoadError;

public class AdMobRewardedParams extends RewardedAdLoadCallback {
    public final AdCallbacks.AdCallback callback;
    public final AdTaskScheduler.AdLoadCallback loadCallback;

    public AdMobRewardedParams(AdMobLoader loader, AdCallbacks.AdCallback callback, AdTaskScheduler.AdLoadCallback loadCallback) {
        this.callback = callback;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        LoadError loadError = new LoadError(String.valueOf(adError.getCode()), adError.getMessage());
        callback.onFailure(loadError);
        if (!loadCallback.isDone() && !loadCallback.handleFailure(loadError)) {
            ErrorLogger.DEFAULT.log(loadError);
        }
    }

    @Override
    public void onAdLoaded(Object obj) {
        final RewardedAd rewardedAd = (RewardedAd) obj;
        super.onAdLoaded(rewardedAd);

        AdListeners.AdEventSink eventSink = new AdListeners.AdEventSink();
        AdMobRewardedAd adMobRewardedAd = new AdMobRewardedAd(this, eventSink, rewardedAd, eventSink);

        rewardedAd.setOnPaidEventListener(new RewardedPaidListener(eventSink));
        rewardedAd.setFullScreenContentCallback(new FullScreenCallbackAdapter(this, eventSink));


        callback.onResult(adMobRewardedAd);
        loadCallback.onSuccess(adMobRewardedAd);
    }
}
