/*
 * Starts the purchase of the screen's third product on click. It first runs a null check that
 * throws NullPointerException, with a decoded name in its message, when no screen was given.
 */
package app.ui2;

import android.view.View;

import checks.ArgumentChecks;
import analytics.cloud.CloudBridgeManager;

public final class ThirdPlanClickListener implements View.OnClickListener {
    public final SubscribeActivity activity;

    public ThirdPlanClickListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SubscribeActivity activity = this.activity;

        ArgumentChecks.checkNotNull(activity, CloudBridgeManager.decodeBase64(""));

        activity.buySku(activity, activity.thirdProduct);
    }
}
