/*
 * RxJava consumer that receives a loaded view ad and places it in a given container. It does this
 * only when the ad is non-null and the owning DailyForecastActivity is not destroyed. It then logs
 * an event, makes the container visible and shows the ad with a DismissCallback built from the
 * activity and the logger.
 */
package app.ui2;

import analytics.cloud.SqlStrings;



import ads.ui.ViewAdPresenter;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.popup.EventLogger;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;

public final class ViewGroupConsumer
        implements Consumer {

   public final DailyForecastActivity owner;

   public final EventLogger target;

   public final ViewGroup container;

    @Override
    public final void accept(Object obj) {
        DailyForecastActivity owner2 = owner;
        EventLogger logger = target;
        ViewGroup viewGroup = container;

        ViewAdPresenter ad = (ViewAdPresenter) obj;
        Objects.requireNonNull(owner2);
        // The lifecycle check drops ads that arrive after the activity was destroyed, so the views
        // of a destroyed activity are left untouched.
        if (ad != null && owner2.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            Objects.requireNonNull(logger);
            logger.logQuiet(SqlStrings.decode(""));

            viewGroup.setVisibility(View.VISIBLE);
            ad.showIn(viewGroup, new DismissCallback(owner2, logger));
        }
    }

    public ViewGroupConsumer(DailyForecastActivity owner2, EventLogger target, ViewGroup container) {

        owner = owner2;
        this.target = target;
        this.container = container;
    }
}
