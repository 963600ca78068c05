// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// The event-listener type app.analytics.MeasurementManager's listener extends; no member is called.
package app.measurement;

public interface MeasurementCallback {
}
