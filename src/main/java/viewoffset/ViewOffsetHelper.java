package viewoffset;

import views.ViewPositioner;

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
        ViewPositioner.offsetTopAndBottom(view, offsetTop - (view.getTop() - initialTop));
        ViewPositioner.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - initialLeft));
    }

    public int initialTop;
}
