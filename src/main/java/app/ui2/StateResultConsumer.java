/*
 * Receives a loaded interstitial ad presenter for InterstitialAdActivity and acts on it according
 * to the activity's current adState. It either stores the ad for later or shows it immediately,
 * with an InterstitialListener attached for dismissal. A null presenter is ignored.
 */
package app.ui2;

import ads.ui.ActivityAdPresenter;
import io.reactivex.rxjava3.functions.Consumer;
import analytics.cloud.CloudBridgeManager;
import app.popup.EventLogger;

import java.util.Objects;

public final class StateResultConsumer implements Consumer {
    public final InterstitialAdActivity viewModel;
    public final boolean showLoading;

    public StateResultConsumer(InterstitialAdActivity viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
    }

    @Override
    public final void accept(Object t) {
        InterstitialAdActivity context = this.viewModel;
        boolean allowSound = this.showLoading;
        ActivityAdPresenter adMob = (ActivityAdPresenter) t;

        Objects.requireNonNull(context);
        if (adMob != null) {
            EventLogger eventLogger = context.adTracker;
            Objects.requireNonNull(eventLogger);
            // An event is logged only when showLoading was false at construction.
            if (!allowSound) {
                eventLogger.logQuiet(CloudBridgeManager.decodeBase64(""));
            }

            // Ordinal 0 keeps the ad in interstitialAd for later use, ordinal 1 attaches the
            // dismiss listener before displaying it, and any other state leaves the ad unused.
            int ordinal = context.adState.ordinal();
            if (ordinal == 0) {
                context.interstitialAd = adMob;
            } else if (ordinal == 1) {
                adMob.config.setDismissListener(new InterstitialListener(context));
                adMob.displayOn(context);
            }
        }
    }
}
