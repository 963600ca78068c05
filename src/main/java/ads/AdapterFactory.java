package ads;

import android.app.Activity;
import android.view.ViewGroup;

import ads.cache.AdCallback;
import ads.cache.AdManager;
import adload.AdLoadTask;
import adresults.AdResult;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import ads.ui.BaseAdPresenter;
import ads.ui.ViewAdPresenter;
import analytics.cloud.CloudBridgeManager;

/**
 * Creates and manages ad loading operations.
 */
public class AdapterFactory extends AdMobLoader {

    @Override
    public AdLoadTask<ActivityAdPresenter> loadRewardedVideo(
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

        AdMobAppOpenLoader callback = new AdMobAppOpenLoader(
            AdapterFactory.this,
            listener,
            decoyRequest,
            activity
        );
        return new AdResult<>(callback);
    }

    @Override
    public AdLoadTask<ActivityAdPresenter> loadInterstitial(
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

        return super.loadInterstitial(activity, decoyRequest, listener);
    }

    @Override
    public AdLoadTask<ViewAdPresenter> loadBannerAd(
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

        AdMobBannerLoader callback = new AdMobBannerLoader(
            AdapterFactory.this,
            listener,
            activity,
            decoyRequest
        );
        return new AdResult<>(callback);
    }

    @Override
    public AdLoadTask<BaseAdPresenter> loadNativeAd(
        Activity activity,
        AdItem request,
        AdCallback<BaseAdPresenter> listener
    ) {
        AdItem decoyRequest = new AdItem(
            request.title,
            CloudBridgeManager.decodeBase64("")
        );
        decoyRequest.label = request.label;
        decoyRequest.adConfig = request.adConfig;

        RewardedLoader callback = new RewardedLoader(
            AdapterFactory.this,
            listener,
            decoyRequest,
            activity
        );
        return new AdResult<>(callback);
    }

    @Override
    public AdLoadTask<ViewAdPresenter> loadBannerWithSize(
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

        return super.loadBannerWithSize(activity, decoyRequest, manager, listener);
    }
}
