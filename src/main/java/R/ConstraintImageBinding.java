package R;

import android.view.View;
import android.widget.ImageView;

/**
 * MainScreenBinding holds this as a nested binding. Its root is a ConstraintLayout, and IWI
 * returns it as a plain View.
 */
public final class ConstraintImageBinding implements viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final ImageView spinnerImage;

    public ConstraintImageBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, ImageView imageView) {
        this.root = rootView;
        this.spinnerImage = imageView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return root;
    }

}
