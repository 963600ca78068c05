/*
 * Keeps the already-found views of one inflated layout, so the screen reads them as fields instead
 * of looking each one up. The constructor only stores references, and getRoot returns the
 * ConstraintLayout at the top of the layout.
 */
package layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the About screen (layout activity_feedback).
 */
public final class FeedbackBinding implements viewbinding.ViewBinding {
    /**
     * Root of the layout; this is what the screen passes to setContentView or returns as its view.
     */
    public final ConstraintLayout rootView;
    public final ImageView backIcon;
    public final ImageView submitButton;
    public final TextView forecastButton;
    public final TextView secondaryButton;
    public final TextView captionText;

    /**
     * All six views must come from the same inflated layout. None is checked for null here, so a
     * missing view fails later, when it is used.
     */
    public FeedbackBinding(ConstraintLayout rootView, ImageView backIcon, ImageView submitButton,
            TextView forecastButton, TextView secondaryButton, TextView captionText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.submitButton = submitButton;
        this.forecastButton = forecastButton;
        this.secondaryButton = secondaryButton;
        this.captionText = captionText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
