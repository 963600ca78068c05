/*
 * Receives a loaded interstitial presenter from an Rx stream and parks it on the main screen. It
 * stores the presenter, sets the screen's progress value to 1001, and resumes locating only when
 * the screen's resume state is 9002.
 */
package app.ui2;

import ads.ui.ActivityAdPresenter;

import io.reactivex.rxjava3.functions.Consumer;

// Interstitial loaded during locating: kept for the main screen, shown once the waiting animation is over
public final class LocatingAdCallback implements Consumer<ActivityAdPresenter> {
    public final MainActivity activity;
    public final boolean runInBackground;

    public LocatingAdCallback(MainActivity activity, boolean runInBackground) {
        this.activity = activity;
        this.runInBackground = runInBackground;
    }

    @Override
    public void accept(ActivityAdPresenter presenter) {
        activity.locationRequest = presenter;
        activity.progressValue = 1001;
        if (activity.resumeState == 9002) {
            activity.resumeLocating();
        }
    }
}
