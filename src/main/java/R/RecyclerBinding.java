/*
 * Holds the views of a list screen: a RecyclerView in a FrameLayout container, a separate
 * ConstraintLayout panel and an icon, all under one ConstraintLayout root. Fields are final and
 * set once by the constructor; getRoot returns that root.
 */
package R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout emptyPanel;

    public final ImageView iconView;

    public final RecyclerView listView;

    public final FrameLayout listContainer;

    /**
     * Views are bound by position; listContainer comes second in the argument list but is assigned
     * last.
     */
    public RecyclerBinding(ConstraintLayout rootView,
            ImageView iconView,
            FrameLayout listContainer,
            ConstraintLayout emptyPanel,
            RecyclerView listView,
            LinearLayout pageIndicator) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.emptyPanel = emptyPanel;
        this.listView = listView;
        this.listContainer = listContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
