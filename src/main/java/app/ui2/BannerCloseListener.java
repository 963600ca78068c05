/*
 * Logs a close event through app.popup.EventLogger whenever the dismiss listener reports a state
 * change; errors and dismissal do nothing.
 */
package app.ui2;

import ads.ui.DismissListener;

import analytics.cloud.CloudBridgeManager;

import app.popup.EventLogger;

// Logs when the hourly screen's banner closes
public class BannerCloseListener implements DismissListener {
    public final AdLoadSuccessCallback owner;

    public BannerCloseListener(AdLoadSuccessCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(boolean closed) {
        // The closed flag is not checked, so every state change logs once.
        EventLogger.getInstance().logClose(CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onDismiss() {
    }
}
