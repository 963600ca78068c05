/*
 * Deferred Pangle native load run on subscription. It wraps the emitter and the listener in an
 * AdLoadResultCallback and starts PAGNativeAd.loadAd for request.url with an empty
 * PAGNativeRequest. The result is left to PangleNativeLoadListener, which also receives the native
 * options and the request.
 */
package ads;

import ads.cache.AdManager;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;

import ads.cache.AdCallback;
import ads.ui.AdItem;
import app.graphics.decode.AdLoadResultCallback;

public final class PangleNativeTask implements SingleOnSubscribe {

    public final PangleAdapter loader;
    public final AdCallback listener;
    public final AdItem request;
    public final AdManager nativeOptions;

    public PangleNativeTask(PangleAdapter loader, AdCallback listener, AdItem request, AdManager nativeOptions) {
        this.loader = loader;
        this.listener = listener;
        this.request = request;
        this.nativeOptions = nativeOptions;
    }

    @Override
    public void subscribe(SingleEmitter callback) {
        AdLoadResultCallback resultCallback = new AdLoadResultCallback(callback, listener);
        PAGNativeRequest nativeRequest = new PAGNativeRequest();
        // subscribe returns right away, and the emitter is settled only from the load listener.
        PAGNativeAd.loadAd(request.url, nativeRequest, new PangleNativeLoadListener(loader, resultCallback, nativeOptions, request));
    }
}
