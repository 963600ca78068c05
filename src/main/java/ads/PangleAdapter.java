/*
 * Implements the app's AdLoader for Pangle. initialize starts PAGSdk with this adapter's app id.
 * Each load method wraps a task in Single.create, so nothing loads until the Single is subscribed.
 * The Activity and container arguments are not handed to the tasks. Each task gets the adapter,
 * the callback and the item, and native tasks also get the AdManager. App-open requests are served
 * as interstitials.
 */
package ads;

import ads.Localizer;

import io.reactivex.rxjava3.core.Single;


import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import ads.ui.BaseAdPresenter;
import ads.ui.ViewAdPresenter;
import ads.cache.AdCallback;
import ads.cache.AdManager;
import rewardedads.AdLoader;

/**
 * 穿山甲广告
 */
public class PangleAdapter  implements AdLoader {

    /**
     * Set once by whichever constructor runs. The no-argument constructor takes it from
     * Localizer.decode.
     */
    public final String appId;

    public PangleAdapter() {
        appId = Localizer.decode("");
    }



    @Override
    public Single loadAppOpenAd(Activity activity, AdItem adItem, AdCallback adCallback) {
        // Delegates to loadInterstitial, so subscribers receive an interstitial presenter for
        // app-open slots.
        return loadInterstitial(activity, adItem, adCallback);
    }

    @Override
    public void initialize(Context context) {
        // Multi-process support is switched off. Both init callbacks are empty, so success or
        // failure is never reported, and load calls do not wait for init to finish.
        PAGSdk.init(context, new PAGConfig
                .Builder()
                .supportMultiProcess(false)

                .appId(appId)
                .build(), new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int code, String msg) {
            }
        });
    }

    @Override
    public Single<ActivityAdPresenter> loadInterstitial(Activity activity, AdItem adItem, AdCallback<ActivityAdPresenter> adCallback) {
        return Single.create(new PangleInterstitialTask(this, adCallback, adItem));

    }

    @Override
    public Single<ViewAdPresenter> loadBannerAd(Activity activity, AdItem adItem, ViewGroup adContainer, AdCallback<ViewAdPresenter> adCallback) {
        return Single.create(new BannerLoader(this, adCallback, adItem));

    }

    @Override
    public Single<BaseAdPresenter> loadRewardedAd(Activity activity, AdItem adItem, AdCallback<BaseAdPresenter> adCallback) {
        return Single.create(new PangleRewardedTask(this, adCallback, adItem));

    }

    @Override
    public Single<ViewAdPresenter> loadNativeAd(Activity activity, AdItem adItem, AdManager adManager, AdCallback<ViewAdPresenter> adCallback) {
        return Single.create(new PangleNativeTask(this, adCallback, adItem, adManager));
    }

    public PangleAdapter(String appId) {
        this.appId = appId;
    }
}
