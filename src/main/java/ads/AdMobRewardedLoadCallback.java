/*
 * Turns AdMob's rewarded load result into the engine's terms. On success it wraps the RewardedAd
 * with a fresh event sink, wires the paid and full-screen callbacks to that sink and then reports
 * the wrapper. On failure it reports a LoadError built from AdMob's code and message. In both
 * cases the AdCallback hears first and the Rx emitter second.
 */
package ads;

import adevents.AdEventSink;
import ads.cache.AdCallback;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import errors.LoadError;

public class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdCallback callback;
    public final SingleEmitter loadCallback;

    public AdMobRewardedLoadCallback(AdMobLoader loader, AdCallback callback, SingleEmitter loadCallback) {
        this.callback = callback;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        LoadError loadError = new LoadError(String.valueOf(adError.getCode()), adError.getMessage());
        callback.onFailure(loadError);
        // If the emitter is disposed, the error is dropped. If the emitter is live but tryOnError
        // refuses the error, it goes to the global RxJava error handler so it is not lost.
        if (!loadCallback.isDisposed() && !loadCallback.tryOnError(loadError)) {
            RxJavaPlugins.onError(loadError);
        }
    }

    @Override
    public void onAdLoaded(RewardedAd obj) {
        final RewardedAd rewardedAd = (RewardedAd) obj;
        super.onAdLoaded(rewardedAd);

        AdEventSink eventSink = new AdEventSink();
        AdMobRewardedAd adMobRewardedAd = new AdMobRewardedAd(this, eventSink, rewardedAd, eventSink);

        // Both listeners are attached to the sink before the result is published, so events from
        // the ad already have a receiver.
        rewardedAd.setOnPaidEventListener(new PaidEventForwarder(eventSink));
        rewardedAd.setFullScreenContentCallback(new FullScreenCallbackAdapter(this, eventSink));


        callback.onResult(adMobRewardedAd);
        loadCallback.onSuccess(adMobRewardedAd);
    }
}
