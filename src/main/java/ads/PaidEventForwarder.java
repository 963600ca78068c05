/*
 * Converts AdMob paid events into AdItem.Progress values and passes them to the sink's current
 * callback, or drops them when the sink has none. The callback is read on every event, so one
 * assigned after this listener is attached still receives later events.
 */
package ads;

import adevents.AdEventSink;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import ads.ui.AdItem;

public final class PaidEventForwarder implements OnPaidEventListener {
    public final AdEventSink adCallback;

    public PaidEventForwarder(AdEventSink adCallback) {
        this.adCallback = adCallback;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdEventSink adEventSink = this.adCallback;
        // Values pass through as given; the micros amount is not scaled to whole currency units.
        AdItem.Progress progress = new AdItem.Progress(adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType());
        AdEventCallback adEventCallback = adEventSink.callback;
        if (adEventCallback != null) {
            adEventCallback.onPaid(progress);
        }
    }
}
