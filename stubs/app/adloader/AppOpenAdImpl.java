// Stand-in for a Google Mobile Ads internal that the shrinker left under app.adloader (used only by the copied GMA internals there): only the called members.
package app.adloader;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** The SDK's app-open ad over a loaded handle; shows nothing. */
public class AppOpenAdImpl extends AppOpenAd {

    public final AppOpenAdHandle handle;
    public final String adUnitId;

    public AppOpenAdImpl(AppOpenAdHandle handle, String adUnitId) {
        this.handle = handle;
        this.adUnitId = adUnitId;
    }

    @Override
    public void show(Activity activity) {
    }

    /**
     * Null, where the SDK returns the loaded ad's response info.
     */
    @Override
    public ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    /**
     * Dropped; the SDK keeps and calls it.
     */
    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }
}
