/*
 * Only the state-change callback acts, logging through the activity's adTracker; errors and
 * dismissal are no-ops.
 */
package app.ui2;

import ads.ui.DismissListener;

import analytics.cloud.CloudBridgeManager;

// Reports the radar page's interstitial; the web page stays when it closes
public final class InterstitialListener implements DismissListener {
    public final InterstitialAdActivity activity;

    public InterstitialListener(InterstitialAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(boolean isVisible) {
        // isVisible is ignored, so both showing and hiding log.
        activity.adTracker.logOpen(CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onDismiss() {
    }
}
