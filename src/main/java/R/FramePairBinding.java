/*
 * Has the same shape as FrameGroupBinding: a FrameLayout root and one FrameLayout child, both
 * final. getRoot() gives the root, and frameLayout gives the inner frame.
 */
package R;

import android.view.View;
import android.widget.FrameLayout;

public final class FramePairBinding implements viewbinding.ViewBinding {

    public final FrameLayout rootView;

    public final FrameLayout frameLayout;

    public FramePairBinding(FrameLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
