/*
 * Holds a summary card's ConstraintLayout root, one ImageView and two TextViews, for getRoot() and
 * for direct field access. Each child that is kept is stored twice, so icon, label and valueText
 * are the same objects as firstImageView, firstTextView and secondTextView.
 */
package R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardSummaryBinding implements viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView firstImageView;

    public final ImageView icon;

    public final TextView firstTextView;

    public final TextView label;

    public final TextView secondTextView;

    public final TextView valueText;

    public CardSummaryBinding(ConstraintLayout rootView, ImageView firstImageView, TextView firstTextView, CardView cardView, ImageView secondImageView, TextView secondTextView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.icon = firstImageView;
        this.firstTextView = firstTextView;
        this.label = firstTextView;
        this.secondTextView = secondTextView;
        // Text set through valueText is what secondTextView reads back.
        this.valueText = secondTextView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
