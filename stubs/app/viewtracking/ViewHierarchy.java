// Stand-in for the Facebook SDK's codeless ViewHierarchy (not served); only the members
// app.viewtracking.ViewScanTask calls.
package app.viewtracking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens a view tree depth-first, parent first; only a TextView gives text, others give empty.
 */
public final class ViewHierarchy {
    public static List<View> getViews(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.addAll(getViews(group.getChildAt(i)));
            }
        }
        return views;
    }

    public static String getText(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        return "";
    }
}
