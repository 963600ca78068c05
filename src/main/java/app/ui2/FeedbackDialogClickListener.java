/*
 * Handles taps on the feedback screen's submit button by recording each tap in the activity's
 * ClickRateLimiter. Once the oldest tracked tap falls within the limiter's window, it shows a
 * non-cancelable dialog with a text field. The dialog's positive button passes the typed text and
 * a decrypted string to PasswordCheckListener, and its negative button uses the shared
 * DialogCancelListener.
 */
package app.ui2;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import analytics.cloud.CloudBridgeManager;
import throttle.ClickRateLimiter;
import device.util.KeyProvider;
import device.util.StringCipher;

import java.util.List;

public final class FeedbackDialogClickListener implements View.OnClickListener {

    public final FeedbackActivity activity;

    public FeedbackDialogClickListener(FeedbackActivity activityFeedBack) {
        this.activity = activityFeedBack;
    }

    @Override
    public final void onClick(View view) {
        FeedbackActivity activity = this.activity;
        ClickRateLimiter clickLimiter = activity.clickLimiter;
        List<Long> clickTimes = clickLimiter.timestamps;
        // Drops the oldest timestamp and appends the current time, so the history keeps a constant
        // length and acts as a sliding window. This requires the list to start with at least one
        // entry, and the resulting view is stored back as the limiter's list.
        List<Long> recentClicks = clickTimes.subList(1, clickTimes.size());
        recentClicks.add(Long.valueOf(System.currentTimeMillis()));
        clickLimiter.timestamps = recentClicks;
        // The dialog opens only when all tracked clicks fall within the time window
        if (System.currentTimeMillis() - clickLimiter.timestamps.get(0).longValue() <= clickLimiter.windowMillis) {
            // Decrypted with the key from KeyProvider only when the dialog is about to be shown,
            // then handed to PasswordCheckListener together with the EditText.
            String decryptString = StringCipher.decrypt(CloudBridgeManager.decodeBase64(""), KeyProvider.getKey());

            EditText editUserLabel = new EditText(activity.getApplicationContext());
            new AlertDialog.Builder(activity).setTitle(
                            CloudBridgeManager.decodeBase64(""))
                    .setView(editUserLabel)
                    .setCancelable(false)
                    .setNegativeButton(CloudBridgeManager.decodeBase64(""), DialogCancelListener.INSTANCE)
                    .setPositiveButton(CloudBridgeManager.decodeBase64(""), new PasswordCheckListener(activity, decryptString, editUserLabel))
                    .show();
        }
    }
}
