/*
 * Holds a FrameLayout root, with a LinearLayout stored as contentLayout and an ImageView stored as
 * image. The parameter names differ from the field names, and getRoot() returns the FrameLayout.
 */
package R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageFrameBinding implements viewbinding.ViewBinding {

    public final FrameLayout rootView;

    public final LinearLayout contentLayout;

    public final ImageView image;

    public ImageFrameBinding(FrameLayout rootView, LinearLayout linearLayout, ImageView imageView) {
        this.rootView = rootView;
        this.contentLayout = linearLayout;
        this.image = imageView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
