/*
 * Deferred IronSource banner load that Single.create runs on subscription. It registers a
 * lifecycle observer when the activity has a Lifecycle, then initializes IronSource for the banner
 * unit with the adapter's app key. It then creates a banner layout of the given size and attaches
 * a listener that settles the emitter through an AdLoadResultCallback. Loading starts only after
 * the listener is set, so no result is missed.
 */
package ads;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.goodweather.online.amazing.conversion.platform.IronSourceLifecycleObserver;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import ads.cache.AdCallback;
import adevents.AdEventSink;
import ads.ui.AdItem;
import app.graphics.decode.AdLoadResultCallback;

public final class IronSourceBannerTask implements SingleOnSubscribe {

    public final IronSourceAdapter loader;
    public final Activity activity;
    public final ISBannerSize bannerSize;
    public final AdItem request;
    public final AdCallback callback;

    public IronSourceBannerTask(IronSourceAdapter loader, Activity activity, ISBannerSize bannerSize, AdItem request, AdCallback listener) {
        this.loader = loader;
        this.activity = activity;
        this.bannerSize = bannerSize;
        this.request = request;
        this.callback = listener;
    }
    
    @Override
    public void subscribe(SingleEmitter listener) {
        // Activities that are not LifecycleOwners get no observer, but the load still proceeds.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new IronSourceLifecycleObserver());
        }
        IronSource.init(activity, loader.appKey, IronSource.AD_UNIT.BANNER);
        // The request's locked flag decides whether the banner size is adaptive, and it is set
        // before the layout is created from that size.
        bannerSize.setAdaptive(request.locked);
        IronSourceBannerLayout layout = IronSource.createBanner(activity, bannerSize);
        AdEventSink eventSink = new AdEventSink();
        // The emitter and the caller's listener are combined here, and the banner listener reports
        // through this one object.
        AdLoadResultCallback resultCallback = new AdLoadResultCallback(listener, callback);
        layout.setLevelPlayBannerListener(new IronSourceBannerListener(loader, eventSink, layout, resultCallback));
        IronSource.loadBanner(layout);
    }
}
