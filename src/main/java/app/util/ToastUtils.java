/*
 * Shows toasts with a custom layout from the application context and keeps one shared toast, so
 * each new toast cancels the one before it. Also reports whether a lifecycle has reached the
 * resumed state.
 */
package app.util;

import core.ApplicationHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class ToastUtils {
    /**
     * Holds the last toast shown by either show method. cancelToast cancels it and each new toast
     * replaces it, but nothing sets it back to null.
     */
    public static Toast currentToast;

    public static void showToast(final CharSequence text, final int gravity) {
        Context context = ApplicationHolder.context;
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = new Toast(context);
        View view = View.inflate(context, 2131427716, null);
        ((TextView) view.findViewById(2131231404)).setText(text);
        currentToast.setView(view);
        currentToast.setGravity(gravity, 0, 0);
        currentToast.show();
    }

    public static boolean isResumed(Lifecycle lifecycle) {
        // A null lifecycle counts as resumed; otherwise the cast requires a LifecycleRegistry.
        // Because RESUMED is the highest Lifecycle.State, compareTo >= 0 holds only when the
        // current state is exactly RESUMED.
        return lifecycle == null || ((LifecycleRegistry) lifecycle).getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0;
    }

    public static void cancelToast() {
        if (currentToast != null) {
            currentToast.cancel();
        }
    }

    public static void showToastAt(final CharSequence text, int gravity, int x, int y) {
        Context context = ApplicationHolder.context;
        if (currentToast != null) {
            currentToast.cancel();
        }
        currentToast = new Toast(context);
        View view = View.inflate(context, 2131427564, null);
        ((TextView) view.findViewById(2131231404)).setText(text);
        currentToast.setView(view);
        // Unlike showToast, which keeps the toast's default short duration with no offset, this
        // one shows for the long duration and is shifted by x and y from the gravity position.
        currentToast.setDuration(Toast.LENGTH_LONG);
        currentToast.setGravity(gravity, x, y);
        currentToast.show();
    }

}
