// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// the state part of app.measurement.UploadEngine, holding the first open time app.measurement.DispatchTask records.
package app.measurement;

/**
 * Adds nothing to State; its firstOpenTime AtomicLong starts at 0 and can be read and set
 * atomically from any thread.
 */
public final class EngineState extends UploadEngine.State {
    public EngineState(UploadEngine owner) {
        super(owner);
    }
}
