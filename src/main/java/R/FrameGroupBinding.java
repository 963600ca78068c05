/*
 * Holds two FrameLayouts, the root and one child. getRoot() returns the root, so code that needs
 * the inner frame uses frameLayout, which is a separate field.
 */
package R;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameGroupBinding implements viewbinding.ViewBinding {

    public final FrameLayout rootView;

    public final FrameLayout frameLayout;

    public FrameGroupBinding(FrameLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
