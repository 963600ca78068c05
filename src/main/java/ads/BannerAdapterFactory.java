/*
 * Pangle adapter that passes a decoded string to PangleAdapter's constructor and overrides the
 * interstitial, banner and native loads. Each override rebuilds the caller's AdItem from its title
 * and a decodeBase64 string, copying label, adConfig and locked. Banner loads go to BannerLoader
 * and native loads to PangleNativeTask, both deferred through Single.create until subscription.
 * Interstitial loads use the PangleAdapter implementation with the rebuilt request.
 */
package ads;

import io.reactivex.rxjava3.core.Single;

import android.app.Activity;
import android.view.ViewGroup;

import ads.cache.AdCallback;
import ads.cache.AdManager;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import ads.ui.ViewAdPresenter;
import analytics.cloud.CloudBridgeManager;

/**
 * Creates ad loading tasks.
 */
public class BannerAdapterFactory extends PangleAdapter {

    public BannerAdapterFactory() {
        super(CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public Single<ActivityAdPresenter> loadInterstitial(
        Activity activity,
        AdItem request,
        AdCallback<ActivityAdPresenter> listener
    ) {
        AdItem decoyRequest = new AdItem(
            request.title,
            CloudBridgeManager.decodeBase64("")
        );
        decoyRequest.label = request.label;
        decoyRequest.adConfig = request.adConfig;
        decoyRequest.locked = request.locked;

        // Only the request object differs from a direct call to the parent's interstitial load.
        return super.loadInterstitial(activity, decoyRequest, listener);
    }

    @Override
    public Single<ViewAdPresenter> loadBannerAd(
        Activity activity,
        AdItem request,
        ViewGroup container,
        AdCallback<ViewAdPresenter> listener
    ) {
        AdItem decoyRequest = new AdItem(
            request.title,
            CloudBridgeManager.decodeBase64("")
        );
        decoyRequest.label = request.label;
        decoyRequest.adConfig = request.adConfig;
        decoyRequest.locked = request.locked;

        // BannerLoader receives neither the activity nor the container. It loads by the request's
        // url alone, at a fixed 320x50 size.
        BannerLoader callback = new BannerLoader(
            BannerAdapterFactory.this,
            listener,
            decoyRequest
        );
        return Single.create(callback);
    }

    @Override
    public Single<ViewAdPresenter> loadNativeAd(
        Activity activity,
        AdItem request,
        AdManager manager,
        AdCallback<ViewAdPresenter> listener
    ) {
        AdItem decoyRequest = new AdItem(
            request.title,
            CloudBridgeManager.decodeBase64("")
        );
        decoyRequest.label = request.label;
        decoyRequest.adConfig = request.adConfig;
        decoyRequest.locked = request.locked;

        // The AdManager is passed through to the native task together with this adapter, the
        // listener and the rebuilt request.
        PangleNativeTask callback = new PangleNativeTask(
            BannerAdapterFactory.this,
            listener,
            decoyRequest,
            manager
        );
        return Single.create(callback);
    }
}
