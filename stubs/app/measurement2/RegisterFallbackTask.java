// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// The task app.analytics.MeasurementManager queues when the direct registration failed: it tries again once a
// service is bound.
package app.measurement2;

import android.os.RemoteException;

public final class RegisterFallbackTask implements Runnable {
    public final MeasurementCore core;
    public final ListenerWrapper wrapper;

    public RegisterFallbackTask(MeasurementCore core, ListenerWrapper wrapper) {
        this.core = core;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        if (core.measurementService == null) {
            return;
        }
        try {
            core.measurementService.registerOnMeasurementEventListener(wrapper);
        } catch (RemoteException e) {
        }
    }
}
