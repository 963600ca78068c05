// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// Wraps a listener for the measurement service, as app.analytics.MeasurementManager registers it.
package app.measurement2;

import app.measurement.MeasurementCallback;

public final class ListenerWrapper {
    public final MeasurementCallback listener;

    public ListenerWrapper(MeasurementCallback listener) {
        this.listener = listener;
    }
}
