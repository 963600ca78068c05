/*
 * Links the interstitial's callbacks to LocationActivity. Errors are ignored, so a failed show
 * never calls openAd.
 */
package app.ui2;

import ads.ui.DismissListener;

import app.popup.EventLogger;

// City manager's interstitial: logged when shown; locating goes on once it is closed
public class CityManagerAdListener implements DismissListener {
    public final LocationActivity activity;
    public final String key;

    public CityManagerAdListener(LocationActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onStateChanged(boolean isVisible) {
        // isVisible is not checked, so a change to hidden logs as well.
        EventLogger.getInstance().logLaunch(key);
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onDismiss() {
        // Reached only through dismissal, never through onError.
        activity.openAd();
    }
}
