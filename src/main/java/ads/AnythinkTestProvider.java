/*
 * Switches the Anythink provider into test mode. initialize turns on test and debug flags in
 * Facebook's AdSettings and in the Anythink SDK, and registers this device as a bidding test
 * device, before the normal setup runs. Each load copies the caller's AdItem with a replacement
 * url from decodeBase64 and keeps the title, label, adConfig and locked fields. Interstitial and
 * banner loads then run as in the parent, while native requests go through RewardedLoader.
 */
package ads;

import ads.cache.AdCallback;
import ads.cache.AdManager;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import ads.ui.ViewAdPresenter;
import io.reactivex.rxjava3.core.Single;

import analytics.cloud.CloudBridgeManager;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;
import com.facebook.ads.AdSettings;

public class AnythinkTestProvider extends AnythinkProvider {

    public AnythinkTestProvider() {
        // Both constructor arguments come from decodeBase64 and go straight to the parent.
        super(CloudBridgeManager.decodeBase64(""),
                CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public void initialize(Context context) {
        // Test mode and debug logging for the underlying ad SDKs
        AdSettings.setTestMode(true);
        AdSettings.setDebugBuild(true);
        ATSDK.setNetworkLogDebug(true);

        // The value read from system settings becomes the bidding test device id; if the setting
        // is absent, null is passed on.
        String deviceId = Settings.System.getString(
                context.getContentResolver(), CloudBridgeManager.decodeBase64(""));
        ATSDK.setBiddingTestDevice(deviceId);
        // The test flags are set first, before the parent's initialize runs.
        super.initialize(context);
    }

    @Override
    public Single<ActivityAdPresenter> loadInterstitial(Activity activity,
                                                                AdItem adItem,
                                                                AdCallback<ActivityAdPresenter> callback) {
        // Only these four fields are copied; any other field of the original item keeps its
        // default in the copy.
        AdItem requestItem = new AdItem(adItem.title, CloudBridgeManager.decodeBase64(""));
        requestItem.label = adItem.label;
        requestItem.adConfig = adItem.adConfig;
        requestItem.locked = adItem.locked;
        return super.loadInterstitial(activity, requestItem, callback);
    }

    @Override
    public Single<ViewAdPresenter> loadBannerAd(Activity activity,
                                                           AdItem adItem,
                                                           ViewGroup container,
                                                           AdCallback<ViewAdPresenter> callback) {
        AdItem requestItem = new AdItem(adItem.title, CloudBridgeManager.decodeBase64(""));
        requestItem.label = adItem.label;
        requestItem.adConfig = adItem.adConfig;
        requestItem.locked = adItem.locked;
        return super.loadBannerAd(activity, requestItem, container, callback);
    }

    @Override
    public Single<ViewAdPresenter> loadNativeAd(Activity activity,
                                                           AdItem adItem,
                                                           AdManager adManager,
                                                           AdCallback<ViewAdPresenter> callback) {
        AdItem requestItem = new AdItem(adItem.title, CloudBridgeManager.decodeBase64(""));
        requestItem.label = adItem.label;
        requestItem.adConfig = adItem.adConfig;
        requestItem.locked = adItem.locked;
        // Bypasses the parent's native path and wraps a RewardedLoader in Single.create, so each
        // subscription starts a new load.
        return Single.create(new RewardedLoader(this, callback, activity, requestItem));
    }
}
