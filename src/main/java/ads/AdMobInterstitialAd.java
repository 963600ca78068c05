/*
 * Wraps a loaded AdMob interstitial as an activity presenter. displayOn shows the ad on the given
 * activity, and getAdInfo builds a FileRef from the mediation adapter class name in the ad's
 * response info.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adevents.AdEventSink;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;

public class AdMobInterstitialAd extends ActivityAdPresenter {

    public final InterstitialAd interstitialAd;

    public AdMobInterstitialAd(
        AdMobInterstitialLoadCallback loadCallback,
        AdEventSink callback,
        InterstitialAd ad
    ) {
        super(callback);
        this.interstitialAd = ad;
    }

    @Override
    public void displayOn(Activity activity) {
        interstitialAd.show(activity);
    }

    @Override
    public AdItem.FileRef getAdInfo() {
        return new AdItem.FileRef(interstitialAd.getResponseInfo().getMediationAdapterClassName());
    }
}
