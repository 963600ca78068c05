/*
 * Mirrors an animation's lifecycle into MainActivity.resumeState: 9001 once it starts, 9002 once
 * it is cancelled or ends.
 */
package app.ui2;

import android.animation.Animator;

import java.util.Objects;

public class AnimationStateListener implements Animator.AnimatorListener {
    public final MainActivity activity;

    public AnimationStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.activity.resumeState = 9002;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Objects.requireNonNull(this.activity);
        MainActivity mainActivity = this.activity;
        mainActivity.resumeState = 9002;
        // Locating resumes only when progressValue is not 1000 and locateState is not 2000. Either
        // value ends the callback after the state is set.
        if (mainActivity.progressValue == 1000 || mainActivity.locateState == 2000) {
            return;
        }
        mainActivity.resumeLocating();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.activity.resumeState = 9001;
    }
}
