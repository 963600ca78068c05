package ads;

import ads.cache.AdCallbacks;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import errors.LoadError;

public class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdCallbacks.AdCallback callback;
    public final AdTaskScheduler.AdLoadCallback loadCallback;

    public AdMobInterstitialLoadCallback(AdMobLoader loader, AdCallbacks.AdCallback callback, AdTaskScheduler.AdLoadCallback loadCallback) {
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
        final InterstitialAd interstitial = (InterstitialAd) obj;
        super.onAdLoaded(interstitial);
        AdListeners.AdEventSink eventSink = new AdListeners.AdEventSink();
        AdMobInterstitialAd adMobInterstitialAd = new AdMobInterstitialAd(this, eventSink, interstitial);
        interstitial.setOnPaidEventListener(new InterstitialPaidListener(eventSink));
        interstitial.setFullScreenContentCallback(new AdMobFullScreenCallback(this, eventSink));
        callback.onResult(adMobInterstitialAd);
        loadCallback.onSuccess(adMobInterstitialAd);
    }
}
