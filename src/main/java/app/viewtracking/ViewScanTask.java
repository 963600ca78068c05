/*
 * ActivityViewWatcher.scheduleScan runs kind 0 on the main thread, which hands the views that pass
 * the filter and text checks to ViewListenerRegistry. The other kind joins a PreferenceList's
 * values into one string stored under its key. The target is cast by kind without a check, so its
 * type must match the kind.
 */
package app.viewtracking;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import data.WeatherRepository;
import filter.ViewFilter;
import prefs.PreferenceList;
import views.Utils;

// Kind 0 scans the views of an ActivityViewWatcher's activity; any other kind saves a PreferenceList
public final class ViewScanTask implements Runnable {
    public final int kind;
    /**
     * An ActivityViewWatcher for kind 0, a PreferenceList otherwise.
     */
    public final Object target;

    public ViewScanTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                final ActivityViewWatcher that = (ActivityViewWatcher) this.target;

                if (WeatherRepository.isDisabled(ActivityViewWatcher.class)) {
                    return;
                }
                try {
                    try {
                        final Activity activity = that.activityRef.get();
                        final View rootView = Utils.getRootView(activity);
                        // The weak reference is read a second time; both reads must be non-null
                        // for the scan to run.
                        final Activity currentActivity = that.activityRef.get();

                        // Only run view hierarchy scanning if corresponding rootView and Activity context are valid
                        if (rootView != null && currentActivity != null) {
                            for (final View view : ViewHierarchy.getViews(rootView)) {
                                // Skip views the filter excludes
                                if (ViewFilter.isExcluded(view)) {
                                    continue;
                                }
                                final String text = ViewHierarchy.getText(view);
                                final boolean hasText = text.length() > 0;
                                // Only non-empty text of at most 300 characters
                                if (hasText && text.length() <= 300) {

                                    // Passes the activity's local class name along with the view
                                    // and its root.
                                    ViewListenerRegistry.Companion.attach(view, rootView, currentActivity.getLocalClassName());
                                }
                            }
                        }
                    } catch (final Exception e) {
                        // Ignore
                    }
                } catch (final Throwable e) {
                    WeatherRepository.handle(e, ActivityViewWatcher.class);
                }
                return;
            }
            default: {
                final PreferenceList list = (PreferenceList) this.target;
                // Holding the lock on values keeps the list from changing during the loop, as long
                // as other code locks the same object.
                synchronized (list.values) {
                    final SharedPreferences.Editor editor = list.preferences.edit();
                    final String key = list.key;
                    final StringBuilder builder = new StringBuilder();
                    for (final String value : list.values) {
                        builder.append(value);
                        // Every value, including the last, is followed by the separator: values a
                        // and b with a comma give "a,b,".
                        builder.append(list.separator);
                    }
                    // commit writes the preferences synchronously on the calling thread.
                    editor.putString(key, builder.toString()).commit();
                    return;
                }
            }
        }
    }

}
