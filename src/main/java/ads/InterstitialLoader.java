package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

import ads.cache.AdCallback;
import adcallbacks.LoadingAdCallback;
import adload.AdLoadAction;
import adload.AdLoadCallback;
import ads.ui.AdItem;

public final class InterstitialLoader implements AdLoadAction {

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
    public final void load(AdLoadCallback loadCallback) {
        AdMobLoader adapter = this.adapter;
        LoadingAdCallback cb = (LoadingAdCallback) listener;
        AdItem request = this.request;
        Activity activity = this.activity;
        Objects.requireNonNull(adapter);

        cb.start();

        InterstitialAd.load(
            activity,
            request.url,
            new AdRequest.Builder().build(),
            new AdMobInterstitialCallback(adapter, cb, loadCallback)
        );
    }
}
