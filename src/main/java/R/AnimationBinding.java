/*
 * Pairs a ConstraintLayout root with the LottieAnimationView it contains, so callers reach the
 * animation through a final field. getRoot() returns the root as a plain View, and nothing else
 * happens here.
 */
package R;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding implements viewbinding.ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final LottieAnimationView lottieAnimationView;

    public AnimationBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
    }

    // Returns the root view of this binding.
    @Override
    public View getRoot() {
        return rootView;
    }

}
