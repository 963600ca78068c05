/*
 * Dialog fragment that displays a caller-supplied dialog when the public dialog field is set,
 * otherwise a lazily created empty AlertDialog, and forwards cancellation to an optional listener.
 * Callers assign dialog and cancelListener before the fragment creates its dialog.
 */
package ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

/**
 * A dialog fragment that shows the dialog it was given, or an empty alert dialog
 * when none was given.
 */
public class ConfigDialogFragment extends DialogFragment {


  public Dialog dialog;
  public Dialog ownDialog;
  public DialogInterface.OnCancelListener cancelListener;

  @Override
  public void show(FragmentManager manager, String tag) {
    super.show(manager, tag);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog result = dialog;
    if (result == null) {
      // Without a supplied dialog the fragment stops showing itself as a dialog; the AlertDialog
      // is built once and reused by later calls.
      setShowsDialog(false);
      if (null == this.ownDialog) {
        Context context = getContext();
        // Throws NullPointerException with this message when the fragment has no context, as
        // before it is attached.
        Objects.requireNonNull(context, "null reference");
        this.ownDialog = new AlertDialog.Builder(context).create();
      }
      result = this.ownDialog;
    }
    return result;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    if (cancelListener != null) {
      cancelListener.onCancel(dialogInterface);
    }
  }




}
