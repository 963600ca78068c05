/*
 * Takes the result of an interstitial load for the search screen and logs it unless offline. It
 * stores the ad on the activity as currentAd and shows it at once only when searchPending is set.
 * Otherwise the ad waits in currentAd for the activity to show later.
 */
package app.list;

import ads.ui.ActivityAdPresenter;
import analytics.cloud.CloudBridgeManager;
import app.popup.EventLogger;
import app.ui2.DialogDismissListener;
import app.ui2.SearchActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The interstitial loaded after a city was added from the search: it is kept for the end of the
 * fade animation, or shown at once when the animation has already ended.
 */
public final class SearchAdConsumer implements Consumer<Object> {
    public final SearchActivity activity;
    public final String adType;
    public final boolean offline;

    public SearchAdConsumer(SearchActivity activity, String adType, boolean offline) {
        this.activity = activity;
        this.adType = adType;
        this.offline = offline;
    }

    @Override
    public void accept(Object result) {
        // The cast throws ClassCastException for any non-null result that is not an
        // ActivityAdPresenter; a null result passes the cast and is dropped below.
        ActivityAdPresenter ad = (ActivityAdPresenter) result;
        if (ad == null) {
            return;
        }
        if (!offline) {
            EventLogger.getInstance().logWithParams(CloudBridgeManager.decodeBase64(""), adType);
        }
        activity.currentAd = ad;
        if (activity.searchPending) {
            ad.show(activity, new DialogDismissListener(activity, adType));
        }
    }
}
