/*
 * Serves two unrelated roles through one untyped target. As an AdMob paid-event listener the
 * target is an AdEventSink. As a Play services Task continuation it is a CountDownLatch. Only the
 * role matching the object given to the constructor can be used, since the other cast would fail.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import ads.AdEventCallback;
import adevents.AdEventSink;
import jq.ExecutorHolder;
import ads.ui.AdItem;

public final class AdPaidEventListener implements OnPaidEventListener, Continuation {
    public final Object target;

    public AdPaidEventListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {

        AdEventSink adEventSink = (AdEventSink) this.target;
        // Micros, currency code and precision type are copied into the Progress unchanged. The
        // event is forwarded only if the sink currently has a callback and is dropped otherwise.
        AdItem.Progress progress = new  AdItem.Progress(adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType());
         AdEventCallback adEventCallback = adEventSink.callback;
        if (adEventCallback != null) {
            adEventCallback.onPaid(progress);
        }
    }

    @Override
    public Object then(Task task) {
        // The task's outcome is never examined, so the latch counts down once per call whether the
        // task succeeded or failed. This releases any waiter either way, and null is returned as
        // the continuation result.
        CountDownLatch latch = (CountDownLatch) this.target;
        ExecutorService executor = ExecutorHolder.executor;
        latch.countDown();
        return null;
    }
}
