/*
 * Wraps a loaded AdMob app-open ad as an activity presenter: displayOn shows it on the given
 * activity, and getAdInfo reports the mediation adapter class name read from the ad's response
 * info.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import adevents.AdEventSink;
import ads.ui.ActivityAdPresenter;
import ads.ui.AdItem;

public class AdMobAppOpenAd extends ActivityAdPresenter {

    public final AppOpenAd appOpenAd;

    public AdMobAppOpenAd(
        AdMobAppOpenLoadCallback loadCallback,
        AdEventSink callback,
        AppOpenAd ad
    ) {
        super(callback);
        this.appOpenAd = ad;
    }

    @Override
    public void displayOn(Activity activity) {
        appOpenAd.show(activity);
    }

    @Override
    public AdItem.FileRef getAdInfo() {
        return new AdItem.FileRef(appOpenAd.getResponseInfo().getMediationAdapterClassName());
    }
}
