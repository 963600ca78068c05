package R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * This holds views only and has no logic. Its constructor has the same shape as CardWeatherBinding
 * and CardAlertBinding.
 */
public final class ResultPresenter implements viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView label;

    public final TextView temperatureText;

    public final TextView conditionText;

    public final TextView lowText;

    public final TextView highText;

    public final ImageView badge;

    /**
     * cardView and secondImageView are taken but not kept, so the image fields jump from
     * firstImageView to thirdImageView. Callers needing them must hold their own references.
     */
    public ResultPresenter(ConstraintLayout rootView, ImageView firstImageView, TextView firstTextView, CardView cardView, ImageView secondImageView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, ImageView thirdImageView) {
        this.rootView = rootView;
        this.icon = firstImageView;
        this.label = firstTextView;
        this.temperatureText = secondTextView;
        this.conditionText = thirdTextView;
        this.lowText = fourthTextView;
        this.highText = fifthTextView;
        this.badge = thirdImageView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
