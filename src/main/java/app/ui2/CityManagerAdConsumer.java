/*
 * Takes the loaded interstitial presenter for the city manager screen and stores it on the
 * activity, then logs the key. It shows the ad at once if the activity's animation is already
 * done; otherwise the presenter is only stored in locationCallback.
 */
package app.ui2;

import ads.ui.ActivityAdPresenter;
import io.reactivex.rxjava3.functions.Consumer;
import app.popup.EventLogger;

public class CityManagerAdConsumer implements Consumer {
    public final LocationActivity viewModel;
    public final String key;
    public final boolean forceRefresh;

    public CityManagerAdConsumer(LocationActivity activity, String _key, boolean force){
        this.viewModel = activity;
        this.key = _key;
        this.forceRefresh = force;
    }

    @Override
    public void accept(Object t) throws Throwable {
        // The cast throws ClassCastException if the stream emits anything else.
        ActivityAdPresenter adMob = (ActivityAdPresenter) t;
        viewModel.locationCallback = adMob;
        // Logged before the animation check, so it happens whether or not the ad is shown now.
        EventLogger.getInstance().logIfAllowed(this.key, forceRefresh);
        LocationActivity activity = viewModel;
        if (activity.animationDone) {
            // Read back from the field just set above.
            ActivityAdPresenter pending = activity.locationCallback;
            String key = this.key;
            if (pending != null) {
                // The listener's onDismiss calls activity.openAd.
                pending.show(activity, new CityManagerAdListener(activity, key));
            }
        }

    }
}
