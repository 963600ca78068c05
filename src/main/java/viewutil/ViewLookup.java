/*
 * Does the same forwarding as views.ViewLookup: it searches the root's children only and gives
 * null otherwise.
 */
package viewutil;

import android.view.View;
import views.ViewFinder;

/**
 * The view lookup under the name these callers use; the work is ViewFinder's.
 */
public final class ViewLookup {
    public static View findChildViewById(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
