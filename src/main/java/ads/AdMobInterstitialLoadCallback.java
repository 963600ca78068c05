/*
 * Connects the Google Mobile Ads interstitial load callback to an AdCallback and an RxJava
 * SingleEmitter. On failure, the SDK code and message become a LoadError that both of them
 * receive. On success, the InterstitialAd is wrapped together with a new event sink. Paid and
 * full-screen events are routed into that sink, and then the callback and the emitter are
 * notified, in that order.
 */
package ads;

import adevents.AdEventSink;
import ads.cache.AdCallback;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import errors.LoadError;

public class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdCallback callback;
    public final SingleEmitter loadCallback;

    public AdMobInterstitialLoadCallback(AdMobLoader loader, AdCallback callback, SingleEmitter loadCallback) {
        this.callback = callback;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        LoadError loadError = new LoadError(String.valueOf(adError.getCode()), adError.getMessage());
        callback.onFailure(loadError);
        // If the Single has been disposed, or if tryOnError cannot deliver the error, the error
        // goes to the global RxJava handler. This keeps it from being lost silently.
        if (!loadCallback.isDisposed() && !loadCallback.tryOnError(loadError)) {
            RxJavaPlugins.onError(loadError);
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd obj) {
        final InterstitialAd interstitial = (InterstitialAd) obj;
        super.onAdLoaded(interstitial);
        // The wrapper and both SDK listeners share this single sink. As a result, paid events and
        // full-screen events for this interstitial are recorded in the same place.
        AdEventSink eventSink = new AdEventSink();
        AdMobInterstitialAd adMobInterstitialAd = new AdMobInterstitialAd(this, eventSink, interstitial);
        interstitial.setOnPaidEventListener(new PaidEventForwarder(eventSink));
        interstitial.setFullScreenContentCallback(new AdMobFullScreenCallback(this, eventSink));
        callback.onResult(adMobInterstitialAd);
        loadCallback.onSuccess(adMobInterstitialAd);
    }
}
