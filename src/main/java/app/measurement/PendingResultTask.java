/*
 * Runnable that, on the service client's worker thread, builds fresh app metadata. It then
 * enqueues a PendingResultRequest that carries the caller's AtomicReference, app id, tag and
 * refresh flag along with that metadata.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingResultTask implements Runnable {
    public final String appId;
    public final MeasurementApi owner;
    public final AtomicReference resultRef;
    public final String tag;
    public final boolean forceRefresh;

    public PendingResultTask(MeasurementApi owner, AtomicReference resultRef, String appId, String tag, boolean forceRefresh) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.appId = appId;
        this.tag = tag;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        ServiceClient svc = this.owner.core.serviceClient();
        AtomicReference resultRef = this.resultRef;
        String appId = this.appId;
        String tag = this.tag;
        boolean forceRefresh = this.forceRefresh;

        // The thread and initialization checks run before buildMetadata, which is called with
        // false.
        svc.checkOnWorkerThread();
        svc.checkInitialized();
        AppMetadata record = svc.buildMetadata(false);

        svc.enqueue(new PendingResultRequest(svc, resultRef, appId, tag, record, forceRefresh));
    }
}
