package R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding implements lL1Kl.jZf7 {
    public final ConstraintLayout rootView;

    public final LottieAnimationView animationView;

    public LottieBinding(ConstraintLayout rootView,
            LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    public View IWI() {
        return rootView;
    }
}
