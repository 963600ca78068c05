/*
 * Shared by the attach and detach tasks; mainHandler posts them to the main thread, where view
 * changes must happen.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Holds the cover view laid over a screen after a full-screen ad closes, and the main-thread
 * handler that adds and removes it.
 */
public class OverlayHolder {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public View overlayView;
}
