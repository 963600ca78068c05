/*
 * Closes the feedback activity it was built with on any click, after a not-null check on that
 * activity.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

import ui.UserFeedbackActivity;

import checks.ArgumentChecks;
import analytics.cloud.CloudBridgeManager;

public final class FinishFeedbackOnClickListener implements View.OnClickListener {

    public final UserFeedbackActivity activity;

    public FinishFeedbackOnClickListener(UserFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Viewed as a plain Activity, since only finish is needed.
        Activity activity = this.activity;
        // The check runs before finish, on the stored activity.
        ArgumentChecks.checkNotNull(activity, CloudBridgeManager.decodeBase64(""));

        activity.finish();
    }
}
