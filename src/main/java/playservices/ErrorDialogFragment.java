/*
 * A DialogFragment that shows a dialog supplied through its public field and forwards cancellation
 * to an optional listener. With no dialog supplied, it falls back to one lazily created empty
 * AlertDialog.
 */
package playservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Objects;

public class ErrorDialogFragment extends DialogFragment {
    /**
     * Set dialog and cancelListener before the fragment builds its dialog, because onCreateDialog
     * reads them at that point.
     */
    public Dialog dialog = null;
    public Dialog defaultDialog = null;
    public DialogInterface.OnCancelListener cancelListener = null;

    @Override // android.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // android.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // With no supplied dialog the fragment stops showing as a dialog, yet a blank
            // AlertDialog is still built once and reused on later calls.
            setShowsDialog(false);
            if (this.defaultDialog == null) {
                Activity activity = getActivity();
                Objects.requireNonNull(activity, "null reference");
                this.defaultDialog = new AlertDialog.Builder(activity).create();
            }
            return this.defaultDialog;
        }
        return dialog;
    }

    @Override // android.app.DialogFragment
    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}
