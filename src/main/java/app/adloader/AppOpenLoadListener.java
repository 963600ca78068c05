/*
 * Adapts load outcomes to a public app-open load callback: failures become the callback's error
 * via zzb, successes wrap the ad handle with the stored ad unit id, and error codes are ignored.
 */
package app.adloader;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenLoadListener extends AppOpenLoadCallbackBase {
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final String adUnitId;

    public AppOpenLoadListener(AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback, String adUnitId) {
        this.callback = appOpenAdLoadCallback;
        this.adUnitId = adUnitId;
    }

    @Override // app.adloader.AppOpenLoadCallbackBase
    public final void onLoadFailed(zze error) {
        AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = this.callback;
        // A null callback is allowed; both failures and successes are then dropped silently.
        if (appOpenAdLoadCallback != null) {
            appOpenAdLoadCallback.onAdFailedToLoad(error.zzb());
        }
    }

    @Override // app.adloader.AppOpenLoadCallbackBase
    public final void onErrorCode(int i) {
    }

    @Override // app.adloader.AppOpenLoadCallbackBase
    public final void onLoaded(AppOpenAdHandle adHandle) {
        AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = this.callback;
        if (appOpenAdLoadCallback != null) {
            // The ad unit id given at construction travels with each loaded ad.
            appOpenAdLoadCallback.onAdLoaded(new AppOpenAdImpl(adHandle, this.adUnitId));
        }
    }
}
