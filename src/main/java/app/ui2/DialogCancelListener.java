/*
 * One shared, stateless instance dismisses whatever dialog it is attached to, whichever button was
 * pressed.
 */
package app.ui2;

import android.content.DialogInterface;

// Closes the dialog
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
