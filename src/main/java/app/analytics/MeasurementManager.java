/*
 * Forwards analytics calls to a MeasurementCore and shares that core's executor, listener list and
 * measurement service. User-property writes become SetUserPropertyTask jobs on the executor, so
 * they finish after the call returns. Listeners are first recorded once in the core's list and
 * then registered with the measurement service, with an executor task as the fallback when there
 * is no service or the direct call throws.
 */
package app.analytics;

import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Pair;

import app.measurement.MeasurementCallback;

import app.measurement2.ListenerWrapper;
import app.measurement2.MeasurementCore;
import app.measurement2.RegisterFallbackTask;
import app.measurement2.SetUserPropertyTask;

public class MeasurementManager {

    public final MeasurementCore measurement;

    public MeasurementManager(MeasurementCore measurement) {
        this.measurement = measurement;
    }

    public interface MeasurementListener extends MeasurementCallback {

    }

    /**
     * Returns without waiting, because SetUserPropertyTask writes the property later on the core's
     * executor; callers get no result or error from this method.
     */
    public void setUserProperty(String origin, String name, Object value) {
        MeasurementCore core = this.measurement;
        SetUserPropertyTask task = new SetUserPropertyTask(core, origin, name, value, true);
        core.executor.execute(task);
    }

    public void registerListener(MeasurementListener listener) {
        MeasurementCore core = this.measurement;
        ListenerWrapper wrapper;
        // The duplicate check and the add run under one lock on core.listeners, so two threads
        // registering the same listener still leave a single pair. A listener already present,
        // compared by equals, returns without being registered again.
        synchronized (core.listeners) {
            for (int i = 0; i < core.listeners.size(); i++) {
                if (listener.equals(((Pair) core.listeners.get(i)).first)) {
                    return;
                }
            }
            wrapper = new ListenerWrapper(listener);
            core.listeners.add(new Pair(listener, wrapper));
        }
        // The list entry stays even when direct registration fails. Any of the listed exceptions
        // is swallowed, and the same wrapper is then handed to RegisterFallbackTask on the
        // executor.
        if (core.measurementService != null) {
            try {
                core.measurementService.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                // registration is retried on the executor below
            }
        }
        RegisterFallbackTask task = new RegisterFallbackTask(core, wrapper);
        core.executor.execute(task);
    }

}
