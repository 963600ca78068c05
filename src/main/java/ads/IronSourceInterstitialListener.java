/*
 * Bridges IronSource interstitial callbacks. When an interstitial is ready, it reports a presenter
 * that shows it through the static IronSource.showInterstitial, and later open, click, close and
 * show-failure events go to the sink. A successful show adds nothing beyond the open event.
 */
package ads;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import adevents.AdEventSink;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import app.graphics.decode.AdLoadResultCallback;

/**
 * Passes an IronSource interstitial load to the result callback, and its events to the sink.
 */
public class IronSourceInterstitialListener implements InterstitialListener {

    public final AdEventSink sink;
    public final AdLoadResultCallback callback;

    public IronSourceInterstitialListener(IronSourceAdapter adapter, AdEventSink sink, AdLoadResultCallback callback) {
        this.sink = sink;
        this.callback = callback;
    }

    @Override
    public void onInterstitialAdReady() {
        // A new presenter is made for each ready event; displayOn ignores its activity argument
        // because the SDK call takes none.
        callback.onLoaded(new ActivityAdPresenter(sink) {
            @Override
            public void displayOn(Activity activity) {
                IronSource.showInterstitial();
            }

            @Override
            public AdItem.FileRef getAdInfo() {
                return new AdItem.FileRef(null);
            }
        });
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        callback.onFailed(String.valueOf(error.getErrorCode()), error.getErrorMessage());
    }

    @Override
    public void onInterstitialAdOpened() {
        // The open event serves as the impression and is reported with false.
        sink.setShown(false);
    }

    @Override
    public void onInterstitialAdClosed() {
        sink.onDismiss();
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
        // A show failure gives the listener an error and then a dismiss, so the caller is not left
        // waiting.
        sink.onShowFailed();
    }

    @Override
    public void onInterstitialAdClicked() {
        sink.onClick();
    }
}
