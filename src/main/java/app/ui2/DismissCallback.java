/*
 * Dismiss listener for the daily forecast screen that only logs an event when the ad state
 * changes, whatever the success flag is; errors and dismissal do nothing.
 */
package app.ui2;

import analytics.cloud.CloudBridgeManager;

import ads.ui.DismissListener;

import app.popup.EventLogger;

public class DismissCallback implements DismissListener {
    public final EventLogger notifier;

    public DismissCallback(DailyForecastActivity activity, EventLogger pm) {
        this.notifier = pm;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onStateChanged(boolean success) {
        this.notifier.logQuiet(CloudBridgeManager.decodeBase64(""));
    }
}
