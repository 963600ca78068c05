/*
 * Click listener that finishes the SubscribeActivity given to its constructor, after checking that
 * the activity reference is not null.
 */
package app.ui2;

import analytics.cloud.CloudBridgeManager;

import checks.ArgumentChecks;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final SubscribeActivity activity;

    @Override
    public final void onClick(View view) {
        ArgumentChecks.checkNotNullParameter(this.activity, CloudBridgeManager.decodeBase64(""));
        this.activity.finish();
    }

    public CloseClickListener(SubscribeActivity activity) {
        this.activity = activity;
    }
}
