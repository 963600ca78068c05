/*
 * Removes the view OverlayAttachTask stored in the holder from the decor view and clears the
 * reference.
 */
package app.overlay;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Takes the holder's cover view off the activity's window.
 */
public class OverlayDetachTask implements Runnable {
    public final OverlayHolder holder;
    public final Activity activity;

    public OverlayDetachTask(OverlayHolder holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The null check plus the clearing make a second run, or a run before any attach, do
        // nothing.
        if (holder.overlayView != null) {
            ((ViewGroup) activity.getWindow().getDecorView()).removeView(holder.overlayView);
            holder.overlayView = null;
        }
    }
}
