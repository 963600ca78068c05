/*
 * Stores a ConstraintLayout root and one ImageView of a card in final fields set by the
 * constructor; getRoot returns that root layout so it can be placed in a view tree.
 */
package R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleCardBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView cardIcon;

    public SimpleCardBinding(ConstraintLayout rootView,
            ImageView cardIcon,
            LinearLayout cardContainer) {
        this.rootView = rootView;
        this.cardIcon = cardIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
