/*
 * Connects the Google Mobile Ads app-open load callback to an AdCallback and an RxJava
 * SingleEmitter. On failure, the SDK error becomes a LoadError that both of them receive. On
 * success, the AppOpenAd is wrapped, its listeners are wired, and then the callback and the
 * emitter are told, in that order.
 */
package ads;

import adevents.AdEventSink;
import ads.cache.AdCallback;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import errors.LoadError;

public class AdMobAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdCallback callback;
    public final SingleEmitter loadCallback;

    public AdMobAppOpenLoadCallback(AdMobLoader loader, AdCallback callback, SingleEmitter loadCallback) {
        this.callback = callback;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        LoadError loadError = new LoadError(String.valueOf(adError.getCode()), adError.getMessage());
        callback.onFailure(loadError);
        // tryOnError returns false when the Single can no longer accept an error. The error then
        // goes to the global RxJava error handler instead of being dropped.
        if (!loadCallback.isDisposed() && !loadCallback.tryOnError(loadError)) {
            RxJavaPlugins.onError(loadError);
        }
    }

    @Override
    public void onAdLoaded(AppOpenAd obj) {
        final AppOpenAd ad = (AppOpenAd) obj;
        super.onAdLoaded(ad);
        // A new sink is made for each loaded ad. The wrapper, the paid-event forwarder and the
        // full-screen callback all share it.
        AdEventSink eventSink = new AdEventSink();

        AdMobAppOpenAd adMobAppOpenAd = new AdMobAppOpenAd(this, eventSink, ad);

        ad.setOnPaidEventListener(new PaidEventForwarder(eventSink));
        ad.setFullScreenContentCallback(new AdMobFullScreenCallback(this, eventSink));

        callback.onResult(adMobAppOpenAd);
        loadCallback.onSuccess(adMobAppOpenAd);
    }
}
