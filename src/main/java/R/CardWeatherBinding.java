/*
 * Holds a weather card's views: a ConstraintLayout root, three ImageViews and five TextViews. Its
 * fields and constructor match CardAlertBinding and ResultPresenter one for one. Each child that
 * is kept has a positional field and a role field for the same object, so label, temperatureText,
 * conditionText, lowText and highText are the first to fifth TextViews.
 */
package R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardWeatherBinding implements viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView firstImageView;

    public final ImageView icon;

    public final TextView firstTextView;

    public final TextView label;

    public final TextView secondTextView;

    public final TextView temperatureText;

    public final TextView thirdTextView;

    public final TextView conditionText;

    public final TextView fourthTextView;

    public final TextView lowText;

    public final TextView fifthTextView;

    public final TextView highText;

    public final ImageView thirdImageView;

    public final ImageView badge;

    /**
     * Arguments are assigned by position: the fourth TextView becomes lowText and the fifth
     * becomes highText. Passing them swapped compiles, and the low and high values then show in
     * each other's places.
     */
    public CardWeatherBinding(ConstraintLayout rootView, ImageView firstImageView, TextView firstTextView, CardView cardView, ImageView secondImageView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, ImageView thirdImageView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.icon = firstImageView;
        this.firstTextView = firstTextView;
        this.label = firstTextView;
        this.secondTextView = secondTextView;
        this.temperatureText = secondTextView;
        this.thirdTextView = thirdTextView;
        this.conditionText = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.lowText = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.highText = fifthTextView;
        this.thirdImageView = thirdImageView;
        this.badge = thirdImageView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
