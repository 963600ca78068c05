/*
 * Holds direct references to the views of one card layout so callers reach them without lookups;
 * the constructor stores the given views in final fields and getRoot hands back the outer
 * ConstraintLayout.
 */
package R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final ImageView badge;

    public final TextView label;

    public final TextView subtitleView;

    public final TextView titleView;

    public final TextView unitView;

    public final TextView valueView;

    /**
     * Arguments are matched by position, not by name, so callers must pass views in exactly this
     * order; badge comes last here even though it is stored second.
     */
    public CardItemBinding(ConstraintLayout rootView,
            ImageView icon,
            TextView label,
            CardView cardView,
            ImageView imageView,
            TextView subtitleView,
            TextView titleView,
            TextView unitView,
            TextView valueView,
            ImageView badge) {
        this.rootView = rootView;
        this.icon = icon;
        this.badge = badge;
        this.label = label;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.unitView = unitView;
        this.valueView = valueView;
    }

    /**
     * Returns the layout passed in as rootView, the top of the view tree this binding covers.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
