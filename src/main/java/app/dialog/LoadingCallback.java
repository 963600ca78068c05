package app.dialog;

import ads.ui.DismissListener;
import analytics.cloud.SqlStrings;
import app.popup.EventLogger;

/** Callback for dialog ad loading. */
public final class LoadingCallback implements DismissListener {
    public final RateDialog dialog;

    public LoadingCallback(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(boolean isAdShowing) {
        EventLogger loader = this.dialog.loader;
        loader.logQuiet(SqlStrings.CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public void onError(int errorCode, String message) {
    }

    @Override
    public void onDismiss() {
    }
}
