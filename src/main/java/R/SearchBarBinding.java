/*
 * Holds the bar's back and clear buttons, its text input and its search icon, each stored once in
 * a final field; getRoot returns the enclosing ConstraintLayout.
 */
package R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the city search bar (included in activity_search).
 */
public final class SearchBarBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final ImageView clearButton;
    public final EditText searchInput;
    public final ImageView searchIcon;

    /**
     * Arguments are stored in the order given, with no null checks.
     */
    public SearchBarBinding(ConstraintLayout rootView, ImageView backButton, ImageView clearButton,
            EditText searchInput, ImageView searchIcon) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
