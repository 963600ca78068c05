package ads;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import ads.cache.AdCallback;
import ads.ui.AdItem;

public final class InterstitialLoader implements SingleOnSubscribe {

    public final AdMobLoader adapter;
    public final AdCallback listener;
    public final AdItem request;
    public final Activity activity;

    /**
     * @param adapter  The adapter for loading ads.
     * @param listener The callback for completing operations.
     * @param request  Identifies which ad to load.
     * @param activity The activity used to load the ad.
     */
    public InterstitialLoader(
        AdMobLoader adapter,
        AdCallback listener,
        AdItem request,
        Activity activity
    ) {
        this.adapter = adapter;
        this.listener = listener;
        this.request = request;
        this.activity = activity;
    }

    @Override
    public final void subscribe(SingleEmitter loadCallback) {
        AdMobLoader adapter = this.adapter;
        AdCallback cb = (AdCallback) listener;
        AdItem request = this.request;
        Activity activity = this.activity;
        Objects.requireNonNull(adapter);

        cb.start();

        InterstitialAd.load(
            activity,
            request.url,
            new AdRequest.Builder().build(),
            new AdMobInterstitialLoadCallback(adapter, cb, loadCallback)
        );
    }
}
