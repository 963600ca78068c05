/*
 * Takes the daily page's view ad presenter and stores it on the activity as loader, so onDestroy
 * can reset it. It then logs a select event and shows the ad in the chart container with a
 * MapHelper wrapping this consumer.
 */
package app.ui2;

import analytics.cloud.SqlStrings;



import ads.ui.ViewAdPresenter;

import app.maps.bridge.MapHelper;

import app.popup.EventLogger;

import R.TempChartBinding;

import io.reactivex.rxjava3.functions.Consumer;

public class DailyViewAdConsumer implements Consumer {
    public final DailyForecastActivity owner;

    public DailyViewAdConsumer(DailyForecastActivity activity) {
        this.owner = activity;
    }

    @Override
    public void accept(Object obj) throws Throwable {
        ViewAdPresenter ad = (ViewAdPresenter) obj;
        // A null item leaves loader null and shows nothing.
        if (ad != null) {
            owner.loader = ad;

            EventLogger logger = EventLogger.getInstance();
            logger.logSelect(SqlStrings.decode("ssLt"));

            ad.showIn(((TempChartBinding) owner.binding).chartContainer, new MapHelper(this));
        }
    }
}
