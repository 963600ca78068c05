/*
 * Immutable holder for the city manager layout's views. They are given already found and exposed
 * through public final fields, and getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the city manager screen (layout activity_location).
 */
public final class LocationActivityBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout sessionContainer;
    public final ImageView favoriteButton;
    public final FrameLayout adContainer;
    public final ImageView menuButton;
    public final FrameLayout fragmentContainer;
    public final ImageView searchButton;
    public final LinearLayout titleLayout;

    /**
     * Three FrameLayouts and three ImageViews are passed by position, so passing adContainer where
     * sessionContainer belongs still compiles and binds the wrong view. Keep the order of the
     * parameter list.
     */
    public LocationActivityBinding(ConstraintLayout rootView, FrameLayout sessionContainer, ImageView favoriteButton,
            FrameLayout adContainer, ImageView menuButton, FrameLayout fragmentContainer, ImageView searchButton,
            LinearLayout titleLayout) {
        this.rootView = rootView;
        this.sessionContainer = sessionContainer;
        this.favoriteButton = favoriteButton;
        this.adContainer = adContainer;
        this.menuButton = menuButton;
        this.fragmentContainer = fragmentContainer;
        this.searchButton = searchButton;
        this.titleLayout = titleLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
