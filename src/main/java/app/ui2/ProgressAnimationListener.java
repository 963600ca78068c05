/*
 * Marks the city manager's waiting animation as finished, then shows an interstitial if one has
 * already arrived. The ad listener gets a key derived from the delay computed for the locate
 * result.
 */
package app.ui2;

import android.animation.Animator;

import ads.ui.ActivityAdPresenter;

// City manager's waiting animation: at its end an interstitial already loaded is shown
public class ProgressAnimationListener implements Animator.AnimatorListener {
    public final LocationActivity activity;

    public ProgressAnimationListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The flag is set before the check, so it is recorded even when no ad is pending yet.
        activity.animationDone = true;
        ActivityAdPresenter pending = activity.locationCallback;
        if (pending != null) {
            pending.show(activity, new CityManagerAdListener(activity, activity.adKey(activity.adDelayMillis(activity.locateResult))));
        }
    }

    /**
     * Only the end event acts; Animator.cancel also ends with onAnimationEnd, so a cancelled
     * animation still reaches the code above.
     */
    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
