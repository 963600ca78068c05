/*
 * Handles the Anythink native load result. On success it wraps the SDK NativeAd in an
 * AnythinkNativeAd, with a fresh ATNativeAdView for the activity, and hands it to the
 * AdLoadResultCallback. On failure it reports the SDK error code and description.
 */
package ads;

import strings.StringDecoder;


import android.app.Activity;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import adevents.AdEventSink;
import ads.ui.AdItem;
import app.graphics.decode.AdLoadResultCallback;

public class AnythinkNativeListener implements ATNativeNetworkListener {

    public final ATNative atNative;
    public final Activity activity;
    public final AdItem request;
    public final AdEventSink listener;
    public final AdLoadResultCallback callback;

    public AnythinkNativeListener(AnythinkProvider adLoader, ATNative atNative, Activity activity, AdEventSink listener, AdItem request, AdLoadResultCallback callback) {
        this.atNative = atNative;
        this.activity = activity;
        this.listener = listener;
        this.request = request;
        this.callback = callback;
    }
    
    @Override
    public void onNativeAdLoaded() {

        NativeAd nativeAd = atNative.getNativeAd();
        // If getNativeAd returns null despite the loaded callback, a failure with code -1 is
        // reported so the load still settles instead of hanging.
        if (nativeAd != null) {
            ATNativeAdView atNativeAdView = new ATNativeAdView(activity);
            // The weighted roll is evaluated once here, and its result is fixed into the
            // presenter.
            AnythinkNativeAd nativeAdPresenter = new AnythinkNativeAd(listener, atNativeAdView, nativeAd, atNative, request.passesWeightedRoll());
            callback.onLoaded(nativeAdPresenter);
        } else {
            callback.onFailed(String.valueOf(-1), StringDecoder.decode(""));
        }
    }
    
    @Override
    public void onNativeAdLoadFail(AdError adError) {
        callback.onFailed(String.valueOf(adError.getCode()), adError.getDesc());
    }
}
