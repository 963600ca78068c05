/*
 * Ad presentation listener that logs a close event whenever it receives a state change, and does
 * nothing on errors or dismissal.
 */
package app.ui2;

import analytics.cloud.CloudBridgeManager;

import ads.ui.DismissListener;

import app.popup.EventLogger;

public class MainActivityCallback implements DismissListener {
    public MainActivityCallback(MainActivity activity) {
    }

    @Override
    public void onStateChanged(boolean closed) {
        EventLogger.getInstance().logClose(CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onDismiss() {
    }
}
