package R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameContainerBinding implements lL1Kl.jZf7 {
    public final ConstraintLayout rootView;

    public final FrameLayout contentFrame;

    public FrameContainerBinding(ConstraintLayout rootView,
            FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    public View IWI() {
        return rootView;
    }
}
