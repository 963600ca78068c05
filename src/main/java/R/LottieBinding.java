/*
 * Wraps a ConstraintLayout root and the LottieAnimationView inside it in final fields, so callers
 * can drive the animation directly; getRoot returns the root layout.
 */
package R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final LottieAnimationView animationView;

    public LottieBinding(ConstraintLayout rootView,
            LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
