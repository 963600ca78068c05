/*
 * Lets the ad engine read a loaded ad's info and attach its event callback and analytics session.
 */
package ads;

import ads.ui.AdItem;
import analytics.AnalyticsSession;

/**
 * A loaded ad: its info and the callback that receives its events.
 */
public interface AdListener {

    AdItem.FileRef getAdInfo();

    void setCallback(AdEventCallback callback);

    void setTarget(AnalyticsSession session);
}
