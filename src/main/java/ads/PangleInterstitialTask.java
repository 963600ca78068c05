/*
 * Starts a Pangle interstitial load each time the RxJava Single is subscribed. The emitter and the
 * cache's AdCallback are wrapped together in one AdLoadResultCallback. That callback goes, with
 * the adapter, to PangleInterstitialLoadListener, which receives the SDK's load result.
 */
package ads;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

import ads.cache.AdCallback;
import ads.ui.AdItem;
import app.graphics.decode.AdLoadResultCallback;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Loads a Pangle interstitial for the ad item.
 */
public final class PangleInterstitialTask implements SingleOnSubscribe {

    public final PangleAdapter loader;
    public final AdCallback listener;
    public final AdItem request;

    public PangleInterstitialTask(PangleAdapter loader, AdCallback listener, AdItem request) {
        this.loader = loader;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void subscribe(SingleEmitter callback) {
        AdLoadResultCallback resultCallback = new AdLoadResultCallback(callback, listener);
        // request.url is passed to loadAd as the ad unit id. Every subscription sends a new, empty
        // PAGInterstitialRequest, so nothing is shared between loads.
        PAGInterstitialAd.loadAd(request.url, new PAGInterstitialRequest(), new PangleInterstitialLoadListener(loader, resultCallback));
    }
}
