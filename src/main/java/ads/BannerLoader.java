/*
 * Deferred Pangle banner load for use with Single.create. On subscribe it casts the stored fields,
 * builds a 320x50 banner request and asks PAGBannerAd to load it for the AdItem's url. Results
 * pass through PangleBannerLoadListener into an AdLoadResultCallback, which holds both the
 * Single's emitter and the caller's listener.
 */
package ads;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;

import java.util.Objects;

import ads.cache.AdCallback;
import ads.ui.AdItem;
import app.graphics.decode.AdLoadResultCallback;

public final class BannerLoader implements SingleOnSubscribe {

    /**
     * The three fields are stored as Object and cast only in subscribe. A wrong type is therefore
     * not caught at construction; it surfaces as a ClassCastException on subscription.
     */
    public final Object adapter;
    public final Object listener;
    public final Object request;

    /**
     * @param adapter  The adapter for loading ads.
     * @param listener The callback for completing operations.
     * @param request  Identifies which ad to load.
     */
    public BannerLoader(
        Object adapter,
        Object listener,
        Object request
    ) {
        this.adapter = adapter;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void subscribe(SingleEmitter loadCallback) {
        PangleAdapter adapter = (PangleAdapter) this.adapter;
        AdCallback listener = (AdCallback) this.listener;
        AdItem request = (AdItem) this.request;

        // A null adapter throws NullPointerException here, and Single.create delivers that to the
        // subscriber as an error before any load begins.
        Objects.requireNonNull(adapter);

        PAGBannerRequest bannerRequest = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);

        AdLoadResultCallback resultCb = new AdLoadResultCallback(loadCallback, listener);

        PAGBannerAd.loadAd(request.url, bannerRequest, new PangleBannerLoadListener(adapter, resultCb));
    }
}
