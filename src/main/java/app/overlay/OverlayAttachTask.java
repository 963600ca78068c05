/*
 * Runnable meant for the holder's main-thread handler. It creates a plain view painted with
 * colorRes and adds it to the window's decor view at full width and height. It then records the
 * view in the holder so OverlayDetachTask can remove it.
 */
package app.overlay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays a full-size view of the given colour over the activity's window, kept in the holder.
 */
public class OverlayAttachTask implements Runnable {
    public final OverlayHolder holder;
    public final Activity activity;
    public final int colorRes;

    public OverlayAttachTask(OverlayHolder holder, Activity activity, int colorRes) {
        this.holder = holder;
        this.activity = activity;
        this.colorRes = colorRes;
    }

    @Override
    public void run() {
        View view = new View(activity);
        view.setBackgroundColor(activity.getResources().getColor(colorRes));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        holder.overlayView = view;
    }
}
