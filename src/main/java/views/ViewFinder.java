/*
 * Walks a root's direct children in order and asks each subtree for the id, returning the first
 * hit. The other two methods are plain aliases of that search.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view by id among the children of a binding's root.
 */
public class ViewFinder {

    public static View findChildViewById(View rootView, int id) {
        // A plain view has no children, so the result is null even when the root's own id matches.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static View findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static View findChild(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
