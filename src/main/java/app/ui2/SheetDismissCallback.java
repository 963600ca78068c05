/*
 * Listens to a sheet shown by WeatherDetailActivity. The first state change or dismissal calls
 * replaceFragment on the host, guarded by initialized so it runs once. After that, a collapsed
 * state logs quietly and a dismissal calls logResume, while errors are ignored.
 */
package app.ui2;

import analytics.cloud.CloudBridgeManager;

import ads.ui.DismissListener;

import app.popup.EventLogger;

import java.util.Objects;

public final class SheetDismissCallback implements DismissListener {
    public final WeatherDetailActivity host;
    /**
     * Set after the first replaceFragment so later events skip it.
     */
    public boolean initialized;

    @Override
    public void onStateChanged(boolean expanded) {
        if (!this.initialized) {
            WeatherDetailActivity.replaceFragment(this.host);
            this.initialized = true;
        }

        EventLogger analytics = this.host.analytics;
        // Throws NullPointerException if the host has no analytics logger.
        Objects.requireNonNull(analytics);
        if (!expanded) {
            analytics.logQuiet(CloudBridgeManager.decodeBase64(""));
        }

    }

    @Override
    public void onError(int position, String message) {
    }

    @Override
    public void onDismiss() {
        if (!this.initialized) {
            WeatherDetailActivity.replaceFragment(this.host);
            this.initialized = true;
        }

        this.host.analytics.logResume();
    }

    public SheetDismissCallback(WeatherDetailActivity host) {
        this.host = host;
    }
}
