/*
 * Receives an AdMob native ad when it loads and stores it in the nativeAd field of the given
 * AdMobNativeAd holder. It also attaches a PaidEventForwarder so revenue events reach the same
 * AdEventSink.
 */
package ads;

import adevents.AdEventSink;

import com.google.android.gms.ads.nativead.NativeAd;


public final class AdMobNativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdMobNativeAd holder;
    public final AdEventSink adCallback;

    public AdMobNativeLoadListener(AdMobNativeAd adMobNativeAd, AdEventSink adEventSink) {
        this.holder = adMobNativeAd;
        this.adCallback = adEventSink;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        AdMobNativeAd adMobNativeAd = this.holder;
        AdEventSink adEventSink = this.adCallback;
        // Overwrites whatever ad the holder had, so the holder only sees this ad once the load
        // callback has run.
        adMobNativeAd.nativeAd =  nativeAd;
        nativeAd.setOnPaidEventListener(new PaidEventForwarder(adEventSink));
    }
}
