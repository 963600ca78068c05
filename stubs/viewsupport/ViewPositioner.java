/* Stand-in for androidx.core's ViewCompat under the shrunk name the unreached copy
 * transition.TransitionManager uses; isLaidOut is ViewCompat's, the animator map (private in the
 * library) is only read by that copy. */
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewPositioner {
    public static WeakHashMap<View, ViewAnimatorHandle> viewAnimators = null;

    private ViewPositioner() {
    }

    public static final class LayoutState {
        private LayoutState() {
        }

        public static boolean isLaidOut(View view) {
            return ViewCompat.isLaidOut(view);
        }
    }
}
