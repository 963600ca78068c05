package ads;

import android.app.Activity;
import android.view.ViewGroup;

import ads.cache.AdCallback;
import ads.cache.AdManager;
import adload.AdLoadTask;
import adresults.AdResult;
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

        BannerLoader callback = new BannerLoader(
            BannerAdapterFactory.this,
            listener,
            decoyRequest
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

        PangleNativeTask callback = new PangleNativeTask(
            BannerAdapterFactory.this,
            listener,
            decoyRequest,
            manager
        );
        return new AdResult<>(callback);
    }
}
