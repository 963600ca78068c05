/*
 * Adapts an AdMob app-open ad load to an RxJava Single. Each subscription signals start on the
 * stored AdCallback. It then asks AppOpenAd to load the ad unit named by the item's url, and hands
 * the emitter to AdMobAppOpenLoadCallback, which is left to finish the Single. The four fields are
 * fixed at construction and read again on every subscription.
 */
package ads;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Objects;

import ads.ui.AdItem;
import ads.cache.AdCallback;

public final class AdMobAppOpenLoader implements SingleOnSubscribe {
    public final Activity activity;
    public final AdItem adRequest;
    public final AdMobLoader loaderFactory;
    public final AdCallback loadCallback;

    public AdMobAppOpenLoader(AdMobLoader adMobLoader, AdCallback adCallback, AdItem adRequest, Activity activity) {
        this.loaderFactory = adMobLoader;
        this.loadCallback = adCallback;
        this.adRequest = adRequest;
        this.activity = activity;
    }

    @Override
    public final void subscribe(final SingleEmitter callback) {
        AdMobLoader adMobLoader = this.loaderFactory;
        AdCallback adCallback = this.loadCallback;
        AdItem adRequest = this.adRequest;
        Activity activity = this.activity;
        // Throws NullPointerException before start() is signalled when no loader was supplied, so
        // the callback never sees a start without a load.
        Objects.requireNonNull(adMobLoader);
        AdCallback adCallback2 = (AdCallback) adCallback;
        // start() is called before the load request, so the callback hears of the start ahead of
        // any result delivered through the load callback.
        adCallback2.start();
        // A fresh default AdRequest is built per subscription, and the emitter is not completed
        // here.
        AppOpenAd.load(activity, adRequest.url, new AdRequest.Builder().build(), 1, new AdMobAppOpenLoadCallback(adMobLoader, adCallback2 , callback));
    }
}
