/*
 * Turns Anythink interstitial SDK callbacks into app events. A successful load builds an anonymous
 * ActivityAdPresenter over the same ATInterstitial and passes it to the AdLoadResultCallback, and
 * a load failure reports the code and description. Show, click and close events go to the shared
 * AdEventSink, while video start, end and error callbacks are ignored.
 */
package ads;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import adevents.AdEventSink;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import app.graphics.decode.AdLoadResultCallback;

public class AnythinkInterstitialListener implements ATInterstitialListener {

    public final ATInterstitial atInterstitial;
    public final AdEventSink listener;
    public final AdLoadResultCallback callback;

    public AnythinkInterstitialListener(AnythinkProvider adLoader, AdEventSink listener, ATInterstitial atInterstitial, AdLoadResultCallback callback) {
        this.listener = listener;
        this.atInterstitial = atInterstitial;
        this.callback = callback;
    }

    @Override
    public void onInterstitialAdLoaded() {

        // The presenter captures atInterstitial, so displayOn and getAdInfo query the SDK object
        // at the moment they are called, not at load time.
        ActivityAdPresenter presenter = new ActivityAdPresenter(listener) {

            @Override
            public void displayOn(Activity activity) {
                // Readiness is checked again at display time because showing can happen well after
                // loading; if the ad is not ready, onShowFailed is reported and show is not
                // called.
                if (!atInterstitial.isAdReady()) {
                    AnythinkInterstitialListener.this.listener.onShowFailed();
                    return;
                }

                atInterstitial.show(activity);
            }

            @Override
            public AdItem.FileRef getAdInfo() {
                ATAdStatusInfo adStatusInfo = atInterstitial.checkAdStatus();
                ATAdInfo adInfo = adStatusInfo.getATTopAdInfo();
                String parent = AnythinkProvider.describeNetwork(adInfo);
                return new AdItem.FileRef(parent);
            }
        };

        callback.onLoaded(presenter);
    }
    
    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        listener.onShown(false);
    }
    
    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        listener.onClicked();
    }
    
    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        listener.onClosed();
    }
    
    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        callback.onFailed(String.valueOf(adError.getCode()), adError.getDesc());
    }
    
    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {}
    
    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {}
    
    @Override
    public void onInterstitialAdVideoError(AdError adError) {}
}
