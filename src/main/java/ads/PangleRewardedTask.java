/*
 * Deferred Pangle rewarded load: on subscription it starts PAGRewardedAd.loadAd for request.url
 * with a default request and a PangleRewardedLoadListener that reports through an
 * AdLoadResultCallback wrapping the emitter and listener.
 */
package ads;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

import ads.cache.AdCallback;
import ads.ui.AdItem;
import app.graphics.decode.AdLoadResultCallback;

public final class PangleRewardedTask implements SingleOnSubscribe {

    public final PangleAdapter loader;
    public final AdCallback listener;
    public final AdItem request;

    public PangleRewardedTask(PangleAdapter loader, AdCallback listener, AdItem request) {
        this.loader = loader;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void subscribe(SingleEmitter callback) {
        AdLoadResultCallback resultCallback = new AdLoadResultCallback(callback, listener);
        // Nothing is emitted here, and the Single settles only when the SDK calls back.
        PAGRewardedAd.loadAd(request.url, new PAGRewardedRequest(), new PangleRewardedLoadListener(loader, resultCallback));
    }
}
