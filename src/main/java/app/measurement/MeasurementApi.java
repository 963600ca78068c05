// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// the API object app.measurement.PendingResultTask belongs to.
package app.measurement;

/**
 * Keeps the EngineCore it was built with, so it shares that core's logger, config and client.
 */
public final class MeasurementApi {
    public final EngineCore core;

    public MeasurementApi(EngineCore core) {
        this.core = core;
    }
}
