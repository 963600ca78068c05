package ads;

import ads.cache.AdCallbacks;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import errors.LoadError;

public class AdMobAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdCallbacks.AdCallback callback;
    public final AdTaskScheduler.AdLoadCallback loadCallback;

    public AdMobAppOpenLoadCallback(AdMobLoader loader, AdCallbacks.AdCallback callback, AdTaskScheduler.AdLoadCallback loadCallback) {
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
        final AppOpenAd ad = (AppOpenAd) obj;
        super.onAdLoaded(ad);
        AdListeners.AdEventSink eventSink = new AdListeners.AdEventSink();

        AdMobAppOpenAd adMobAppOpenAd = new AdMobAppOpenAd(this, eventSink, ad);

        ad.setOnPaidEventListener(new PaidEventForwarder(eventSink));
        ad.setFullScreenContentCallback(new AdMobAppOpenCallback(this, eventSink));

        callback.onResult(adMobAppOpenAd);
        loadCallback.onSuccess(adMobAppOpenAd);
    }
}
