/*
 * Forwards AdMob full-screen content events to an AdEventSink. Each event first runs the
 * base-class handler and then makes one sink call: click, dismiss, show failure, or setShowing
 * when content appears. The first constructor argument is accepted but not kept.
 */
package ads;

import ads.Localizer;

import adevents.AdEventSink;


import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;


public class AdMobFullScreenCallback extends FullScreenContentCallback  {
    public final AdEventSink sink;

    public AdMobFullScreenCallback(Object fullScreenLoader, AdEventSink adEventSink) {
        this.sink = adEventSink;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        sink.onClick();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Localizer.decode("");
        Localizer.decode("");
        // The dismissal reaches the sink only after the base handler has run, matching the order
        // used by the other events.
        sink.onDismiss();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        sink.onShowFailed();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Passes false to the sink's setShowing once the full-screen content has appeared.
        sink.setShowing(false);
    }

}
