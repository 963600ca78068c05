package ads;

import adevents.AdEventSink;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;


import ads.ui.AdItem;

public final class AdPaidEventListener implements OnPaidEventListener {
    public final Object target;

    public AdPaidEventListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {

        AdEventSink adEventSink = (AdEventSink) this.target;
        AdItem.Progress progress = new  AdItem.Progress(adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType());
         AdEventCallback adEventCallback = adEventSink.callback;
        if (adEventCallback != null) {
            adEventCallback.onPaid(progress);
        }
    }
}
