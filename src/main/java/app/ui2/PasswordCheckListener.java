/*
 * Handles a dialog button by reading the text field's content at click time and comparing it with
 * the stored secret string.
 */
package app.ui2;

import android.content.DialogInterface;
import android.widget.EditText;

// Positive button of the About screen's password dialog: compares the input with the secret.
// What a match unlocks is not in the code; the dialog closes either way.
public final class PasswordCheckListener implements DialogInterface.OnClickListener {
    public final FeedbackActivity activity;
    public final String secret;
    public final EditText input;

    public PasswordCheckListener(FeedbackActivity activity, String secret, EditText input) {
        this.activity = activity;
        this.secret = secret;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // String.equals is exact, so spaces and letter case count; a null secret would throw here
        // before the dialog is dismissed.
        boolean matches = secret.equals(input.getText().toString());
        dialog.dismiss();
    }
}
