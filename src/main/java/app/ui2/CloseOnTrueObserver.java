/*
 * Lifecycle observer that finishes the SubscribeActivity it holds when the observed value is true.
 * A false value leaves the activity open.
 */
package app.ui2;

import analytics.cloud.CloudBridgeManager;

import checks.ArgumentChecks;

import android.app.Activity;

import androidx.lifecycle.Observer;

public final class CloseOnTrueObserver implements Observer {
    public final SubscribeActivity activity;

    @Override
    public final void onChanged(Object value) {
        Activity activity = this.activity;
        // Any value that is not a Boolean fails here with ClassCastException.
        Boolean closed = (Boolean) value;
        ArgumentChecks.checkNotNullParameter(activity, CloudBridgeManager.decodeBase64(""));
        ArgumentChecks.checkNotNullExpressionValue(closed, CloudBridgeManager.decodeBase64(""));
        if (closed) {
            activity.finish();
        }
    }

    public CloseOnTrueObserver(SubscribeActivity activity) {
        this.activity = activity;
    }
}
