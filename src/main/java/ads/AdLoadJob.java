/*
 * Deferred ad load that Single.create runs on subscription, with the int type choosing the
 * provider and the Object payload cast to match it. Type 0 casts the payload to AdMobLoader, calls
 * start() on the listener and builds an AdMob AdLoader whose listeners hold the emitter. Every
 * other type casts it to AnythinkProvider and loads an ATInterstitial whose listener reports
 * through an AdLoadResultCallback. In both paths the emitter is completed later by SDK callbacks,
 * never inside subscribe itself.
 */
package ads;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.cache.AdCallback;
import adevents.AdEventSink;
import ads.ui.AdItem;
import app.graphics.decode.AdLoadResultCallback;

/**
 * Load action shared by two providers: type 0 loads an AdMob native ad,
 * any other type an Anythink interstitial.
 */
public final class AdLoadJob implements SingleOnSubscribe {

    /**
     * Picks the branch in subscribe: 0 for AdMob native, any other value for Anythink
     * interstitial; AnythinkProvider passes 1.
     */
    public final int type;
    /**
     * Provider object whose runtime class must match type, or the cast in subscribe throws
     * ClassCastException.
     */
    public final Object payload;
    public final AdCallback listener;
    public final Activity activity;
    public final AdItem request;

    public AdLoadJob(Object param, AdCallback listener, Activity activity, AdItem request, int action) {
        this.type = action;
        this.payload = param;
        this.listener = listener;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void subscribe(SingleEmitter callback) {
        switch (this.type) {
            case 0: {
                AdMobLoader adMobLoader = (AdMobLoader) payload;
                AdCallback statefulCallback = (AdCallback) listener;
                statefulCallback.start();
                AdEventSink eventSink = new AdEventSink();
                // The weighted roll is taken once, at load time, and its boolean is fixed into the
                // native ad.
                AdMobNativeAd nativeAd = new AdMobNativeAd(activity, eventSink, request.passesWeightedRoll());
                new AdLoader.Builder(activity, request.url).forNativeAd(new AdMobNativeLoadListener(nativeAd, eventSink))
                        .withAdListener(new AdMobNativeListener(adMobLoader, eventSink, callback, statefulCallback, nativeAd))
                        .withNativeAdOptions(new NativeAdOptions.Builder().build()).build()
                        .loadAd(new AdRequest.Builder().build());
                break;
            }
            default: {
                AnythinkProvider provider = (AnythinkProvider) payload;
                AdLoadResultCallback resultCallback = new AdLoadResultCallback(callback, listener);
                ATInterstitial interstitial = new ATInterstitial(activity, request.url);
                AdEventSink eventSink = new AdEventSink();
                // The listener is attached before load is called, so no load result can arrive
                // unobserved.
                interstitial.setAdListener(new AnythinkInterstitialListener(provider, eventSink, interstitial, resultCallback));
                interstitial.load(activity);
                break;
            }
        }
    }
}
