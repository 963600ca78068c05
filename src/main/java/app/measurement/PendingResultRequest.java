// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// the request app.measurement.PendingResultTask queues; with no bound service there is nothing to fetch, so the
// waiting reference is released empty.
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingResultRequest implements Runnable {
    public final ServiceClient client;
    public final AtomicReference resultRef;
    public final String appId;
    public final String tag;
    public final AppMetadata metadata;
    public final boolean forceRefresh;

    public PendingResultRequest(ServiceClient client, AtomicReference resultRef, String appId, String tag,
                                AppMetadata metadata, boolean forceRefresh) {
        this.client = client;
        this.resultRef = resultRef;
        this.appId = appId;
        this.tag = tag;
        this.metadata = metadata;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        // Takes the monitor of resultRef and wakes every thread waiting on it without storing a
        // value, so a waiter finds whatever the reference already held, or null. Waiters must wait
        // on this same AtomicReference object. Through ServiceClient.enqueue this runs on the
        // enqueuing thread before enqueue returns.
        synchronized (resultRef) {
            resultRef.notifyAll();
        }
    }
}
