/*
 * Implementers return the top view under which the screen's other views were found.
 */
package viewbinding;

import android.view.View;

/**
 * A screen's views, looked up once from its inflated layout.
 */
public interface ViewBinding {
    View getRoot();
}
