/*
 * Keeps one watcher per activity in a static map keyed by the activity's hash code. attach creates
 * or reuses the watcher, registers it as a global layout listener on the root view's tree observer
 * and scans once. detach takes the watcher out of the map and unregisters it. Each scan is a
 * ViewScanTask run on the main thread. Errors go to WeatherRepository.handle, and each step first
 * checks whether the class or the watcher is disabled there.
 */
package app.viewtracking;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import data.WeatherRepository;
import kotlin.jvm.internal.DefaultConstructorMarker;
import views.Utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  Watches the view tree of an activity and scans its views on every global layout.
 */
public final class ActivityViewWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final ActivityViewWatcher NONE = null;
    /**
     * Held weakly, so the watcher does not keep a finished activity alive; get may later return
     * null.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Bound to the main looper, so posted scans run on the UI thread.
     */
    public final Handler handler;
    /**
     * True while the watcher is registered as a listener; getAndSet makes attach and detach act
     * only when the state changes.
     */
    public final AtomicBoolean attached;
    /**
     * Keyed by hashCode, so a second attach for the same activity finds the existing watcher.
     */
    public static final Map<Integer, ActivityViewWatcher> watchers = new HashMap<>();

    public ActivityViewWatcher(Activity activity, DefaultConstructorMarker ignored) {
        this.activityRef = new WeakReference<>(activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.attached = new AtomicBoolean(false);
    }

    /**
     * The watcher is created and stored in the map before the disabled checks run; while the class
     * is disabled there is no map and nothing is stored.
     */
    public static void attach(Activity activity) {
        final int activityHashCode = activity.hashCode();
        final Map<Integer, ActivityViewWatcher> map = getWatchers();
        if (map == null) {
            return;
        }
        ActivityViewWatcher watcher = map.get(activityHashCode);
        if (watcher == null) {
            watcher = new ActivityViewWatcher(activity, null);
            map.put(activityHashCode, watcher);
        }
        final ActivityViewWatcher current = watcher;

        if (WeatherRepository.isDisabled(ActivityViewWatcher.class)) {
            return;
        }
        try {
            if (WeatherRepository.isDisabled(current)) {
                return;
            }
            try {
                // Only the first attach registers the listener, so repeated attach calls leave a
                // single listener.
                if (!current.attached.getAndSet(true)) {
                    final View rootView = Utils.getRootView(current.activityRef.get());

                    if (rootView == null) {
                        return;
                    }
                    final ViewTreeObserver treeObserver = rootView.getViewTreeObserver();
                    if (!treeObserver.isAlive()) {
                        return;
                    }
                    // ActivityViewWatcher will get onGlobalLayout callbacks when views are created and layouts/properties updated
                    treeObserver.addOnGlobalLayoutListener(current);
                    current.scheduleScan();  // scan once right away
                }
            } catch (final Throwable e) {
                // Failures in this inner block are reported against this watcher; failures in the
                // outer block are reported against the class.
                WeatherRepository.handle(e, current);
            }
        } catch (final Throwable e) {
            WeatherRepository.handle(e, ActivityViewWatcher.class);
        }
    }

    /**
     * Returns null while the class is disabled, which stops attach and detach before they touch
     * the map.
     */
    public static Map<Integer, ActivityViewWatcher> getWatchers() {
        if (WeatherRepository.isDisabled(ActivityViewWatcher.class)) {
            return null;
        }
        try {
            return watchers;
        } catch (final Throwable e) {
            WeatherRepository.handle(e, ActivityViewWatcher.class);
            return null;
        }
    }

    public static void detach(Activity activity) {
        final int activityHashCode = activity.hashCode();
        // The watcher leaves the map before the disabled checks, so it is dropped even when the listener
        // removal below is skipped.
        final Map<Integer, ActivityViewWatcher> map = getWatchers();
        if (map == null) {
            return;
        }
        final ActivityViewWatcher watcher = map.remove(activityHashCode);
        if (watcher == null) {
            return;
        }
        final ActivityViewWatcher current = watcher;

        if (WeatherRepository.isDisabled(ActivityViewWatcher.class)) {
            return;
        }
        try {
            if (WeatherRepository.isDisabled(current)) {
                return;
            }
            try {
                // Only a registered watcher is unregistered; detaching an unattached watcher just
                // drops it from the map.
                if (current.attached.getAndSet(false)) {
                    final View rootView = Utils.getRootView(current.activityRef.get());

                    if (rootView == null) {
                        return;
                    }
                    final ViewTreeObserver treeObserver = rootView.getViewTreeObserver();
                    if (!treeObserver.isAlive()) {
                        return;
                    }
                    treeObserver.removeOnGlobalLayoutListener(current);
                }
            } catch (final Throwable e) {
                WeatherRepository.handle(e, current);
            }
        } catch (final Throwable e) {
            WeatherRepository.handle(e, ActivityViewWatcher.class);
        }
    }

    /**
     * Scans use kind 0 of ViewScanTask, with this watcher as the target.
     */
    public void scheduleScan() {
        if (WeatherRepository.isDisabled(this)) {
            return;
        }
        try {
            final ViewScanTask task = new ViewScanTask(this, 0);
            // Run right away on the main thread, otherwise post to it
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                task.run();
            } else {
                this.handler.post(task);
            }
        } catch (final Throwable e) {
            WeatherRepository.handle(e, this);
        }
    }

    /**
     * Called on each layout pass of the tree, so scans repeat as views change.
     */
    @Override
    public void onGlobalLayout() {
        if (WeatherRepository.isDisabled(this)) {
            return;
        }
        try {
            this.scheduleScan();
        } catch (final Throwable e) {
            WeatherRepository.handle(e, this);
        }
    }

}
