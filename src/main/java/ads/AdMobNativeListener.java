package ads;

import ads.cache.AdCallbacks;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdMobNativeListener extends AdListener {
    public final AdListeners.AdEventSink eventSink;
    public final AdTaskScheduler.AdLoadCallback loadCallback;
    public final AdCallbacks.AdCallback adCallback;
    public final AdMobNativeAdHolder holder;

    public AdMobNativeListener(AdMobLoader loader, AdListeners.AdEventSink eventSink, AdTaskScheduler.AdLoadCallback loadCallback, AdCallbacks.AdCallback adCallback, AdMobNativeAdHolder holder) {
        this.eventSink = eventSink;
        this.loadCallback = loadCallback;
        this.adCallback = adCallback;
        this.holder = holder;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        eventSink.recordClick();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        int errorCode = adError.getCode();
        String errorMessage = adError.getMessage();
        eventSink.reportFailure(loadCallback, String.valueOf(errorCode), errorMessage, adCallback);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        eventSink.reportLoaded(loadCallback, holder, adCallback);
    }

}
