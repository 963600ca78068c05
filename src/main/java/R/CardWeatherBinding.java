package R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Parameters map one to one onto fields of the same name. Reordering same-typed arguments at the
 * call site compiles and silently swaps views.
 */
public final class CardWeatherBinding implements viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView label;

    public final TextView temperatureText;

    public final TextView conditionText;

    public final TextView lowText;

    public final TextView highText;

    public final ImageView badge;

    /**
     * cardView and secondImageView are taken but not stored. That is why the image fields jump
     * from firstImageView to thirdImageView. Any caller needing those two views must hold them
     * itself.
     */
    public CardWeatherBinding(ConstraintLayout rootView, ImageView firstImageView, TextView firstTextView, CardView cardView, ImageView secondImageView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, ImageView thirdImageView) {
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
