/*
 * Abstract presenter base that keeps an AdEventSink and forwards callbacks to it. It gives an
 * analytics session to the sink's callback only when that callback is an AnalyticsHost, and stamps
 * the dispose time; subclasses implement displayOn.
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

public abstract class BaseAdPresenter
        implements AdListener, RewardCallback {

    public final AdEventSink config;
    /**
     * Set by dispose to SystemClock.elapsedRealtime; it is 0 before any dispose.
     */
    public long lastUpdate;

    public BaseAdPresenter(AdEventSink config) {
        this.config = config;
    }

    @Override
    public void setTarget(AnalyticsSession analyticsSession) {
        AdEventCallback eventHandler = config.callback;
        if (eventHandler instanceof AnalyticsHost) {
            ((AnalyticsHost) eventHandler).session = analyticsSession;
        }
    }

    @Override
    public long getTimeoutMs() {
        return lastUpdate;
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
