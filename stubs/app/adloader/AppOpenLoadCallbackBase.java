// Stand-in for a Google Mobile Ads internal that the shrinker left under app.adloader (used only by the copied GMA internals there): only the called members.
package app.adloader;

import com.google.android.gms.ads.internal.client.zze;

/** The SDK's internal answer to an app-open load. */
public abstract class AppOpenLoadCallbackBase {

    public abstract void onLoadFailed(zze error);

    public abstract void onErrorCode(int code);

    public abstract void onLoaded(AppOpenAdHandle adHandle);
}
