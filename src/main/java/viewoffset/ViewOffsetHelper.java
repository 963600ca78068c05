/*
 * Moves a view so its top and left sit offsetTop and offsetLeft away from the recorded initialTop
 * and initialLeft, shifting only by the distance still missing.
 */
package viewoffset;

import androidx.core.view.ViewCompat;

import android.view.View;

public class ViewOffsetHelper {

    public int initialLeft;

    public int offsetTop;

    public int offsetLeft;
    public final View view;

    public ViewOffsetHelper(View anchorView) {
        view = anchorView;
    }

    public void applyOffsets() {
        // With initialTop 10, current top 15 and offsetTop 8, the view shifts down by 3 to top 18.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - initialTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - initialLeft));
    }

    public int initialTop;
}
