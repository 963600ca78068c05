/*
 * Builds a typed handle on one storm row by looking up its three text views under the row root,
 * and fails at once if any is absent. bind is the entry point; the constructor only stores what it
 * is given.
 */
package R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valremex.forecast.weather.R;

/** One storm row of the storm card: name, state and distance. */
public final class RowBinding implements viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final TextView nameText;
    public final TextView stateText;
    public final TextView distanceText;

    public RowBinding(LinearLayout rootView, TextView nameText, TextView stateText, TextView distanceText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.stateText = stateText;
        this.distanceText = distanceText;
    }

    /**
     * Looks the views up one at a time and stops at the first missing one. id always holds the id
     * searched last, so the exception names exactly that view: if row_state is absent, id is
     * row_state when the throw runs. root must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    public static RowBinding bind(View root) {
        int id = R.id.row_name;
        TextView nameText = (TextView) views.ViewFinder.findChildViewById(root, id);
        if (nameText != null) {
            id = R.id.row_state;
            TextView stateText = (TextView) views.ViewFinder.findChildViewById(root, id);
            if (stateText != null) {
                id = R.id.row_distance;
                TextView distanceText = (TextView) views.ViewFinder.findChildViewById(root, id);
                if (distanceText != null) {
                    return new RowBinding((LinearLayout) root, nameText, stateText, distanceText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
