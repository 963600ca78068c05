/*
 * Delegates straight to ViewFinder.findChildViewById, so the root itself is never matched.
 */
package views;

import android.view.View;

/**
 * The view lookup under the name these callers use; the work is ViewFinder's.
 */
public final class ChildViews {
    public static View find(View rootView, int id) {
        return ViewFinder.findChildViewById(rootView, id);
    }
}
