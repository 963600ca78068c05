package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adevents.AdEventSink;

/**
 * Forwards full-screen content events to an {@link AdEventSink}.
 */
public class FullScreenCallbackAdapter extends FullScreenContentCallback {

    public final AdEventSink callback;

    /**
     * @param params Not used.
     * @param c      The event callback.
     */
    public FullScreenCallbackAdapter(AdMobRewardedLoadCallback params, AdEventSink c) {
        callback = c;
    }

    /**
     * Called when the ad is clicked.
     */
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        callback.onClicked();
    }

    /**
     * Called when the full-screen ad is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        callback.onDismissed();
    }

    /**
     * Called when the ad failed to show at full screen.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        callback.onFailedToShow();
    }

    /**
     * Called when the ad is shown at full screen.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        callback.onShown(false);
    }
}
