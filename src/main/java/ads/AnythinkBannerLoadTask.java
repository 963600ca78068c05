/*
 * Runs one Anythink banner load per Rx subscription. It creates the banner view, ties a new sink
 * and an AnythinkBannerAd presenter to it, and lets AnythinkBannerListener settle the load through
 * AdLoadResultCallback.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerView;

import adevents.AdEventSink;
import ads.cache.AdCallback;
import ads.ui.AdItem;
import app.graphics.decode.AdLoadResultCallback;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/**
 * Loads an Anythink banner for the ad item; the loaded banner is shown later through its presenter.
 */
public final class AnythinkBannerLoadTask implements SingleOnSubscribe {

    public final AnythinkProvider provider;
    public final AdCallback listener;
    public final Activity activity;
    public final AdItem request;
    public final ViewGroup container;

    public AnythinkBannerLoadTask(AnythinkProvider provider, AdCallback listener, Activity activity, AdItem request,
            ViewGroup container) {
        this.provider = provider;
        this.listener = listener;
        this.activity = activity;
        this.request = request;
        this.container = container;
    }

    @Override
    public void subscribe(SingleEmitter callback) {
        AdLoadResultCallback resultCallback = new AdLoadResultCallback(callback, listener);
        ATBannerView bannerView = new ATBannerView(activity);
        // The ad item's url field serves as the Anythink placement id.
        bannerView.setPlacementId(request.url);
        AdEventSink sink = new AdEventSink();
        AnythinkBannerAd bannerAd = new AnythinkBannerAd(provider, sink, bannerView);
        // The listener is attached before loadAd, so no load event can be missed.
        bannerView.setBannerAdListener(new AnythinkBannerListener(provider, resultCallback, bannerAd, sink));
        bannerView.loadAd();
    }
}
