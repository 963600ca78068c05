/*
 * Pairs a ConstraintLayout root with the FrameLayout it wraps, keeping both in final fields set
 * once by the constructor; getRoot returns the root.
 */
package R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameContainerBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout contentFrame;

    public FrameContainerBinding(ConstraintLayout rootView,
            FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
