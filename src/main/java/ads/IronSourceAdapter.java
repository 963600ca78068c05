/*
 * Adapts IronSource to the engine's AdLoader contract. Each load returns a cold Single whose
 * subscribe body is a helper task: IronSourceLoader, IronSourceBannerTask or AdInitializer. The
 * listener classes, RewardedListener here and the banner and interstitial listeners, report a
 * ready ad through AdLoadResultCallback and later forward open, click, close and show-failure
 * events to an AdEventSink. initialize does nothing; app-open requests become interstitials and
 * native requests end in NoFillNative.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import adevents.AdEventSink;
import ads.cache.AdCallback;
import ads.cache.AdManager;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;
import ads.ui.BaseAdPresenter;
import ads.ui.ViewAdPresenter;
import analytics.cloud.CloudBridgeManager;
import app.graphics.decode.AdLoadResultCallback;
import fallbacks.NoFillNative;
import io.reactivex.rxjava3.core.Single;
import rewardedads.AdInitializer;
import rewardedads.AdLoader;

/**
 * Ad loader backed by IronSource: interstitial, banner and rewarded video. IronSource is started by
 * each load, with the activity.
 */
public class IronSourceAdapter implements AdLoader {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The app key comes from decodeBase64 when the adapter is constructed and stays fixed.
     */
    public final String appKey = CloudBridgeManager.decodeBase64("");

    @Override
    public void initialize(Context applicationContext) {
    }

    /**
     * Served as a regular interstitial.
     */
    @Override
    public Single<ActivityAdPresenter> loadAppOpenAd(Activity activity, AdItem adItem, AdCallback<ActivityAdPresenter> callback) {
        return loadInterstitial(activity, adItem, callback);
    }

    @Override
    public Single<ViewAdPresenter> loadBannerAd(Activity activity, AdItem adItem, ViewGroup bannerAdContainer, AdCallback<ViewAdPresenter> listener) {
        // The container argument is not passed on; the banner is always built at
        // ISBannerSize.BANNER.
        return Single.create(new IronSourceBannerTask(this, activity, ISBannerSize.BANNER, adItem, listener));
    }

    @Override
    public Single<BaseAdPresenter> loadRewardedAd(Activity activity, AdItem adItem, AdCallback<BaseAdPresenter> callback) {
        // adItem is not handed to AdInitializer; only the adapter, the activity, the callback and
        // the flag 1 go in.
        return Single.create(new AdInitializer(this, activity, callback, 1));
    }

    @Override
    public Single<ActivityAdPresenter> loadInterstitial(Activity activity, AdItem adItem, AdCallback<ActivityAdPresenter> callback) {
        // adItem is not handed to the loader task; only the adapter, the activity and the callback
        // go in.
        return Single.create(new IronSourceLoader(this, activity, callback));
    }

    /**
     * IronSource serves no native ads.
     */
    @Override
    public Single<ViewAdPresenter> loadNativeAd(Activity activity, AdItem adItem, AdManager adManager, AdCallback<ViewAdPresenter> loadCallback) {
        // Every native request gets the same shared NoFillNative instance as its subscribe body.
        return Single.create(NoFillNative.INSTANCE);
    }

    /**
     * Passes a rewarded-video load to the result callback, and its events to the sink.
     */
    public static class RewardedListener implements LevelPlayRewardedVideoManualListener {

        public final IronSourceAdapter loader;
        public final AdEventSink sink;
        public final AdLoadResultCallback callback;

        public RewardedListener(IronSourceAdapter loader, AdEventSink sink, AdLoadResultCallback callback) {
            this.loader = loader;
            this.sink = sink;
            this.callback = callback;
        }

        /**
         * A fresh anonymous presenter is made for each ready event. showRewardedVideo takes no ad
         * reference, so displayOn only triggers the SDK's current rewarded video, whichever
         * activity it is given.
         */
        @Override
        public void onAdReady(AdInfo adInfo) {
            callback.onLoaded(new BaseAdPresenter(sink) {
                @Override
                public void displayOn(Activity activity) {
                    IronSource.showRewardedVideo();
                }

                @Override
                public AdItem.FileRef getAdInfo() {
                    // No adapter name is available here, so the info is a FileRef holding null.
                    return new AdItem.FileRef(null);
                }
            });
        }

        @Override
        public void onAdLoadFailed(IronSourceError error) {
            // The numeric error code becomes a string, matching the string-coded failures of the
            // other networks.
            callback.onFailed(String.valueOf(error.getErrorCode()), error.getErrorMessage());
        }

        @Override
        public void onAdOpened(AdInfo adInfo) {
            // Opening the video counts as the impression, passed with false as the other SDK
            // listeners do.
            sink.setShown(false);
        }

        @Override
        public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
            sink.onShowFailed();
        }

        @Override
        public void onAdClicked(Placement placement, AdInfo adInfo) {
            sink.onClick();
        }

        @Override
        public void onAdRewarded(Placement placement, AdInfo adInfo) {
        }

        @Override
        public void onAdClosed(AdInfo adInfo) {
            // Closing the video resumes the caller through the sink's dismiss path.
            sink.onDismiss();
        }
    }
}
