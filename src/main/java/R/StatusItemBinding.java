/*
 * Keeps the storm panel's text views together, so the code that fills the panel can set each value
 * through its field. All views are passed to the constructor and stay fixed; getRoot returns the
 * ConstraintLayout around them.
 */
package R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The storm details panel: state, valid time, wind, width, pressure, position and movement. */
public final class StatusItemBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView swdText;
    public final AppCompatTextView maxWidthText;
    public final AppCompatTextView presetText;
    public final TextView coordinatesText;
    public final TextView movementText;
    public final AppCompatTextView labelText;
    public final TextView validTimeText;

    /**
     * The parameter order differs from the panel order in the class comment: labelText and
     * validTimeText come last. Six arguments are AppCompatTextView, while coordinatesText,
     * movementText and validTimeText are plain TextView.
     */
    public StatusItemBinding(ConstraintLayout rootView, AppCompatTextView statusText, AppCompatTextView dateText,
            AppCompatTextView swdText, AppCompatTextView maxWidthText, AppCompatTextView presetText,
            TextView coordinatesText, TextView movementText, AppCompatTextView labelText, TextView validTimeText) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.dateText = dateText;
        this.swdText = swdText;
        this.maxWidthText = maxWidthText;
        this.presetText = presetText;
        this.coordinatesText = coordinatesText;
        this.movementText = movementText;
        this.labelText = labelText;
        this.validTimeText = validTimeText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
