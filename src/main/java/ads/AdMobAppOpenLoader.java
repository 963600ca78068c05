package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Objects;

import ads.ui.AdItem;
import ads.cache.AdCallback;
import request.StartableAdCallback;
import scheduler.AdLoadAction;
import scheduler.AdLoadCallback;

public final class AdMobAppOpenLoader implements AdLoadAction {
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
    public final void execute(final AdLoadCallback callback) {
        AdMobLoader adMobLoader = this.loaderFactory;
        AdCallback adCallback = this.loadCallback;
        AdItem adRequest = this.adRequest;
        Activity activity = this.activity;
        Objects.requireNonNull(adMobLoader);
        StartableAdCallback adCallback2 = (StartableAdCallback) adCallback;
        adCallback2.start();
        AppOpenAd.load(activity, adRequest.url, new AdRequest.Builder().build(), 1, new AdMobAppOpenLoadCallback(adMobLoader, adCallback2 , callback));
    }
}
