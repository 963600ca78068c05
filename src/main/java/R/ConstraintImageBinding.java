package R;

import android.view.View;
import android.widget.ImageView;

/**
 * MainScreenBinding holds this as a nested binding. Its root is a ConstraintLayout, and getRoot()
 * returns it as a plain View.
 */
public final class ConstraintImageBinding implements viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final ImageView spinnerImage;

    public ConstraintImageBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.spinnerImage = imageView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
