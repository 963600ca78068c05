/*
 * Abstract base for ad presenters that draw into an Activity. show puts the dismiss listener on
 * the shared AdEventSink and then hands the activity to the subclass's displayOn. The callback and
 * the analytics session also go through that sink.
 */
package ads.ui;

import ads.AdEventCallback;
import adevents.AdEventSink;
import ads.AdListener;
import analytics.AnalyticsHost;
import analytics.AnalyticsSession;
import android.app.Activity;
import android.os.SystemClock;
import rewardedads.RewardCallback;

public abstract class ActivityAdPresenter
        implements AdListener, RewardCallback {

    public final AdEventSink config;
    /**
     * Holds 0 until dispose runs, then the SystemClock.elapsedRealtime value of the latest
     * dispose; getTimeoutMs returns it as is.
     */
    public long lastUpdate;

    public ActivityAdPresenter(AdEventSink config) {
        this.config = config;
    }

    @Override
    public long getTimeoutMs() {
        return lastUpdate;
    }

    public final void show(Activity activity, DismissListener adClickListener) {
        // Set before displayOn, so the sink already holds the listener while the subclass
        // displays.
        config.setDismissListener(adClickListener);
        displayOn(activity);
    }


    @Override
    public void setTarget(AnalyticsSession analyticsSession) {
        AdEventCallback eventHandler = config.callback;
        if (eventHandler instanceof AnalyticsHost) {
            ((AnalyticsHost) eventHandler).session = analyticsSession;
        }
    }

    @Override
    public void setCallback(AdEventCallback eventHandler) {
        config.setCallback(eventHandler);
    }

    @Override
    public void dispose() {
        lastUpdate = SystemClock.elapsedRealtime();
    }

    public abstract void displayOn(Activity activity);
}
