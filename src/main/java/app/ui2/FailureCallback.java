/*
 * On an interstitial error, prints the stack trace and sets the activity's progressValue to 1002.
 * It resumes locating only if resumeState is 9002.
 */
package app.ui2;

import io.reactivex.rxjava3.functions.Consumer;

// Interstitial failed during locating: the main screen goes on without it
public final class FailureCallback implements Consumer<Throwable> {
    public final MainActivity activity;

    public FailureCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
        activity.progressValue = 1002;
        // In any other resumeState, only progressValue changes here.
        if (activity.resumeState == 9002) {
            activity.resumeLocating();
        }
    }
}
