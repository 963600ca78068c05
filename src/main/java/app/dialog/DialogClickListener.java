/*
 * Click handler for the rate dialog's positive button; it forwards the click to MainActivity's
 * rateAction through the dialog's listener.
 */
package app.dialog;

import app.ui2.MainActivity;

import android.view.View;

/** Handles rate dialog button clicks. */
public final class DialogClickListener implements View.OnClickListener {
    public final RateDialog dialog;

    @Override
    public final void onClick(View v) {
        RateDialog rateDialog = this.dialog;

        RateDialog.RateListener listener = rateDialog.listener;
        if (listener != null) {
            // The listener must be a MainActivity.RateDialogListener, because any other
            // RateListener throws ClassCastException here. A null listener makes the click do
            // nothing.
            MainActivity.RateDialogListener listenerImpl =
                (MainActivity.RateDialogListener) listener;
            MainActivity mainActivity =
                listenerImpl.mainActivity;

            mainActivity.rateAction.perform();
        }
    }

    public DialogClickListener(RateDialog dialog) {
        this.dialog = dialog;
    }
}
