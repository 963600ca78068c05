// Stand-in for the Facebook SDK's codeless listener registry (not served); only the member
// app.viewtracking.ViewScanTask calls. Nothing is tracked here.
package app.viewtracking;

import android.view.View;

public final class ViewListenerRegistry {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void attach(View hostView, View rootView, String activityName) {
        }
    }
}
