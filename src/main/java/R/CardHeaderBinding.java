/*
 * Gives typed access to a card header: a ConstraintLayout root, one ImageView and one TextView.
 * Each is stored under a positional field and under icon or label, and both fields name the same
 * object.
 */
package R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardHeaderBinding implements viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView firstImageView;

    public final ImageView icon;

    public final TextView firstTextView;

    public final TextView label;

    /**
     * The two ImageView parameters share a type, as do the two TextView parameters, so swapping
     * them at the call site still compiles.
     */
    public CardHeaderBinding(ConstraintLayout rootView, ImageView firstImageView, TextView firstTextView, CardView cardView, ImageView secondImageView, TextView secondTextView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.icon = firstImageView;
        this.firstTextView = firstTextView;
        this.label = firstTextView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
