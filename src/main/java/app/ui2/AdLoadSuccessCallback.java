/*
 * Rx success consumer for a view ad request on the hourly forecast screen. A non-null presenter is
 * stored on the activity, an event is logged, and the ad is shown in the list container with a
 * BannerCloseListener.
 */
package app.ui2;

import R.RecyclerBinding;

import ads.ui.ViewAdPresenter;

import analytics.cloud.CloudBridgeManager;

import app.popup.EventLogger;

import io.reactivex.rxjava3.functions.Consumer;

// Shows a loaded view ad on the hourly forecast screen
public class AdLoadSuccessCallback implements Consumer {
    public final HourlyForecastActivity activity;

    public AdLoadSuccessCallback(HourlyForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Throwable {
        ViewAdPresenter warehouse = (ViewAdPresenter) value;
        if (warehouse != null) {
            // The presenter is stored so that the activity's onDestroy can reset it.
            activity.adHolder = warehouse;
            EventLogger.getInstance().logSelect(CloudBridgeManager.decodeBase64(""));
            warehouse.showIn(((RecyclerBinding) activity.binding).listContainer, new BannerCloseListener(this));
        }

    }
}
