// Stand-in for the IronSource (LevelPlay) SDK (com.ironsource.mediationsdk, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

public class IronSource {

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER
    }

    private static InterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoManualListener rewardedListener;

    /**
     * Does nothing; the real SDK starts initialising the given ad units here.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        final InterstitialListener listener = interstitialListener;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialAdLoadFailed(noFill());
                }
            }
        });
    }

    /**
     * Does nothing, so no show callback ever fires; the real SDK shows a loaded interstitial.
     */
    public static void showInterstitial() {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        // The size is ignored here; the real SDK sizes the banner from it.
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(final IronSourceBannerLayout layout) {
        post(new Runnable() {
            @Override
            public void run() {
                LevelPlayBannerListener listener = layout.listener;
                if (listener != null) {
                    listener.onAdLoadFailed(noFill());
                }
            }
        });
    }

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener listener) {
        rewardedListener = listener;
    }

    public static void loadRewardedVideo() {
        final LevelPlayRewardedVideoManualListener listener = rewardedListener;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoadFailed(noFill());
                }
            }
        });
    }

    /**
     * Does nothing, so no show or reward callback ever fires, unlike the real SDK.
     */
    public static void showRewardedVideo() {
    }

    private static IronSourceError noFill() {
        return new IronSourceError(IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW, "no fill");
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
