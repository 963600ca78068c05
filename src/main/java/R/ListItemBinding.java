/*
 * Keeps the views of one list card together: the root ConstraintLayout, a LinearLayout container
 * and three text views, all set once through the constructor and final afterwards.
 */
package R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A clickable card with a title, a subtitle and one more line of text. */
public final class ListItemBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView noteText;

    /**
     * Assigns the arguments as given; getRoot returns the first one.
     */
    public ListItemBinding(ConstraintLayout rootView, LinearLayout container, TextView titleText, TextView subtitleText,
            TextView noteText) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
