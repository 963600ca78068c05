package R;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Identical in shape to FramePairBinding, yet the two types are not interchangeable.
 */
public final class FrameGroupBinding implements lL1Kl.jZf7 {

    public final FrameLayout rootView;

    public final FrameLayout frameLayout;

    public FrameGroupBinding(FrameLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    // Returns the root view of this binding.
    @Override
    public View IWI() {
        return rootView;
    }

}
