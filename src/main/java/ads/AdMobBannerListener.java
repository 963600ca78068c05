/*
 * Receives banner lifecycle events from the Google Mobile Ads SDK and forwards each one to a
 * single AdEventSink. Clicks and impressions are recorded. A load success or failure is reported
 * through the sink, together with the Single emitter, the presenter and the AdCallback held since
 * construction.
 */
package ads;

import adevents.AdEventSink;
import ads.cache.AdCallback;
import ads.ui.ViewAdPresenter;
import io.reactivex.rxjava3.core.SingleEmitter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdMobBannerListener extends AdListener {
    public final AdEventSink eventSink;
    public final SingleEmitter loadCallback;
    public final AdCallback adCallback;
    public final ViewAdPresenter presenter;

    public AdMobBannerListener(AdMobLoader loader, AdEventSink eventSink, SingleEmitter loadCallback, AdCallback adCallback, ViewAdPresenter presenter) {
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
        // The numeric SDK code is passed on as its decimal string, so a code of 7 becomes "7". The
        // message is passed unchanged.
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
