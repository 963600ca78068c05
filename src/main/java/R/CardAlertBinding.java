package R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Five TextView parameters share one type. Swapping two at the call site compiles and silently
 * mislabels the fields.
 */
public final class CardAlertBinding implements viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView firstImageView;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;

    public final TextView fourthTextView;

    public final TextView fifthTextView;

    public final ImageView thirdImageView;

    /**
     * cardView and secondImageView are accepted and dropped, so only eight of the ten arguments
     * are reachable afterwards.
     */
    public CardAlertBinding(ConstraintLayout rootView, ImageView firstImageView, TextView firstTextView, CardView cardView, ImageView secondImageView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, ImageView thirdImageView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.thirdImageView = thirdImageView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
