package ads;

import analytics.cloud.CloudBridgeManager;

import ads.cache.AdCallbacks;
import ads.ui.AdRequestModels;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;
import com.facebook.ads.AdSettings;

public class ResultPresenter extends AnythinkProvider {

    public ResultPresenter() {
        super(CloudBridgeManager.decodeBase64(""),
                CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public void initialize(Context context) {
        // Test mode and debug logging for the underlying ad SDKs
        AdSettings.setTestMode(true);
        AdSettings.setDebugBuild(true);
        ATSDK.setNetworkLogDebug(true);

        String deviceId = Settings.System.getString(
                context.getContentResolver(), CloudBridgeManager.decodeBase64(""));
        ATSDK.setBiddingTestDevice(deviceId);
        super.initialize(context);
    }

    @Override
    public AdTaskScheduler.AdLoadTask<AdRequestModels.ActivityAdPresenter> loadInterstitial(Activity activity,
                                                                AdRequestModels.AdItem adItem,
                                                                AdCallbacks.AdCallback<AdRequestModels.ActivityAdPresenter> callback) {
        AdRequestModels.AdItem requestItem = new AdRequestModels.AdItem(adItem.title, CloudBridgeManager.decodeBase64(""));
        requestItem.label = adItem.label;
        requestItem.adConfig = adItem.adConfig;
        requestItem.locked = adItem.locked;
        return super.loadInterstitial(activity, requestItem, callback);
    }

    @Override
    public AdTaskScheduler.AdLoadTask<AdRequestModels.ViewAdPresenter> loadBannerAd(Activity activity,
                                                           AdRequestModels.AdItem adItem,
                                                           ViewGroup container,
                                                           AdCallbacks.AdCallback<AdRequestModels.ViewAdPresenter> callback) {
        AdRequestModels.AdItem requestItem = new AdRequestModels.AdItem(adItem.title, CloudBridgeManager.decodeBase64(""));
        requestItem.label = adItem.label;
        requestItem.adConfig = adItem.adConfig;
        requestItem.locked = adItem.locked;
        return super.loadBannerAd(activity, requestItem, container, callback);
    }

    @Override
    public AdTaskScheduler.AdLoadTask<AdRequestModels.ViewAdPresenter> loadBannerWithSize(Activity activity,
                                                           AdRequestModels.AdItem adItem,
                                                           AdCallbacks.AdManager adManager,
                                                           AdCallbacks.AdCallback<AdRequestModels.ViewAdPresenter> callback) {
        AdRequestModels.AdItem requestItem = new AdRequestModels.AdItem(adItem.title, CloudBridgeManager.decodeBase64(""));
        requestItem.label = adItem.label;
        requestItem.adConfig = adItem.adConfig;
        requestItem.locked = adItem.locked;
        return new AdResultFactory.AdResult<>(new RewardedLoader(this, callback, activity, requestItem));
    }
}
