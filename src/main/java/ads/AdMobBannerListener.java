package ads;

import ads.cache.AdCallbacks;
import ads.ui.AdRequestModels;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdMobBannerListener extends AdListener {
    public final AdListeners.AdEventSink eventSink;
    public final AdTaskScheduler.AdLoadCallback loadCallback;
    public final AdCallbacks.AdCallback adCallback;
    public final AdRequestModels.ViewAdPresenter presenter;

    public AdMobBannerListener(AdMobLoader loader, AdListeners.AdEventSink eventSink, AdTaskScheduler.AdLoadCallback loadCallback, AdCallbacks.AdCallback adCallback, AdRequestModels.ViewAdPresenter presenter) {
        this.eventSink = eventSink;
        this.loadCallback = loadCallback;
        this.adCallback = adCallback;
        this.presenter = presenter;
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
    public void onAdImpression() {
        super.onAdImpression();
        eventSink.recordImpression(false);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        eventSink.reportLoaded(loadCallback, presenter, adCallback);
    }

}
