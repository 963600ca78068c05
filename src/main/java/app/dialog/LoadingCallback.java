/*
 * Callback that AdBannerLoader passes to attachView. A state change logs an event through the
 * dialog's logger; errors and dismissal are ignored.
 */
package app.dialog;

import analytics.cloud.CloudBridgeManager;

import ads.ui.DismissListener;
import app.popup.EventLogger;

/** Callback for dialog ad loading. */
public final class LoadingCallback implements DismissListener {
    public final RateDialog dialog;

    public LoadingCallback(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(boolean isAdShowing) {
        EventLogger logger = this.dialog.logger;
        logger.logQuiet(CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public void onError(int errorCode, String message) {
    }

    @Override
    public void onDismiss() {
    }
}
