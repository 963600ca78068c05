/*
 * Listens to a banner's dismiss state and logs a close event through EventLogger. The event name
 * comes from CloudBridgeManager.decodeBase64.
 */
package handlers;

import ads.ui.DismissListener;

import analytics.cloud.CloudBridgeManager;

import app.popup.EventLogger;
import app.ui2.ViewModelResultConsumer;

/**
 * Logs when the city manager's banner closes.
 */
public class ResultHandler implements DismissListener {
    public final ViewModelResultConsumer owner;

    public ResultHandler(ViewModelResultConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(boolean closed) {
        // Runs whether closed is true or false, so every state change produces one log entry.
        EventLogger.getInstance().logClose(CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onDismiss() {
    }
}
