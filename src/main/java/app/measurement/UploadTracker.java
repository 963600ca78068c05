// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// one part of app.measurement.UploadEngine, as app.measurement.DispatchTask builds it.
package app.measurement;

/**
 * Carries only Part's owner and flag; requireInitialized rejects it until initialize() has run.
 */
public final class UploadTracker extends UploadEngine.Part {
    public UploadTracker(UploadEngine owner) {
        super(owner);
    }
}
