/*
 * Dismiss listener that relays ad outcomes to the loading screen. A state change schedules an
 * overlay attach for presenters that are not app-open ads and then reports the success flag.
 * Dismissal resumes the loading screen, and errors are ignored.
 */
package app.ui2;

import ads.AdMobAppOpenAd;

import ads.ui.ActivityAdPresenter;
import ads.ui.DismissListener;

import app.overlay.OverlayAttachTask;
import app.overlay.OverlayHolder;

// Forwards ad results to the loading screen
public class AdCallbackAdapter implements DismissListener {
    public final LoadingActivity.AdResultCallback host;
    public final ActivityAdPresenter state;

    public AdCallbackAdapter(LoadingActivity.AdResultCallback host, ActivityAdPresenter state) {
        this.host = host;
        this.state = state;
    }

    /**
     * Errors are dropped here; the outcome reaches the loading screen only through onStateChanged.
     */
    @Override
    public void onError(final int errorCode, final String errorMessage) {
    }

    @Override
    public void onStateChanged(boolean success) {
        // App-open ads skip the delayed overlay task
        if (!(state instanceof AdMobAppOpenAd)) {
            LoadingActivity loadingActivity = host.loadingActivity;
            OverlayHolder postHelper = loadingActivity.postHelper;
            // The overlay task is posted to the main handler and runs 100 ms later, not inline, so
            // reportAdResult below runs first.
            postHelper.mainHandler.postDelayed(new OverlayAttachTask(postHelper, loadingActivity, 2131034804), 100L);
        }
        // Report the result to the loading screen
        LoadingActivity.reportAdResult(host.loadingActivity, host.adPresenter, success);
    }

    @Override
    public void onDismiss() {
        LoadingActivity.resumeAfterAd(host.loadingActivity);
    }

}
