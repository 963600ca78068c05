package ads;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

import adevents.AdEventSink;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;

/**
 * Presents a full-screen ad.
 */
public class PangleInterstitialAd extends ActivityAdPresenter {

    public final PAGInterstitialAd pangleAd;

    /**
     * @param callback Not used.
     * @param loadCallback The event callback.
     * @param ad The interstitial ad to show.
     */
    public PangleInterstitialAd(
        PangleInterstitialLoadListener callback,
        AdEventSink loadCallback,
        PAGInterstitialAd ad
    ) {
        super(loadCallback);
        this.pangleAd = ad;
    }

    @Override
    public void displayOn(Activity activity) {
        pangleAd.show(activity);
    }

    @Override
    public AdItem.FileRef getAdInfo() {
        return new AdItem.FileRef(null);
    }
}
