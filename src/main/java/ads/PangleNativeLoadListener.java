/*
 * Receives the outcome of a Pangle native load. On success it wraps the ad in a NativeAdViewBinder
 * together with a fresh AdEventSink, the AdManager and a roll taken from the item, then passes it
 * to the AdLoadResultCallback. On failure it reports the code as text with the message. The
 * adapter argument is not stored.
 */
package ads;

import adevents.AdEventSink;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

import app.graphics.decode.AdLoadResultCallback;
import ads.ui.AdItem;
import ads.cache.AdManager;

//PAGNativeAd
public class PangleNativeLoadListener implements PAGNativeAdLoadListener {
    public final AdLoadResultCallback callback;
    public final AdItem item;
    public final AdManager manager;
    public PangleNativeLoadListener(PangleAdapter pangleAdapter, AdLoadResultCallback callback, AdManager adManager, AdItem item) {
        this.callback = callback;
        this.manager = adManager;
        this.item = item;
    }

    @Override
    public void onAdLoaded(PAGNativeAd pagNativeAd) {
        final AdEventSink callback = new AdEventSink();
        // passesWeightedRoll() is evaluated once per load, and the binder keeps that result.
        // Unlike the other Pangle listeners, no interaction listener is attached here.
        NativeAdViewBinder nativeAdWrapper = new NativeAdViewBinder(callback, pagNativeAd, manager, item.passesWeightedRoll());

        this.callback.onLoaded(nativeAdWrapper);
    }

    @Override
    public void onError(int i, String s) {
        // The numeric code is concatenated into a string, for example 20001 becomes "20001".
        callback.onFailed("" + i, s);
    }
}
