// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// the client of the measurement service; no service is bound here, so service stays null.
package app.measurement;

public final class ServiceClient {
    public final EngineCore core;
    public SearchHost service;

    public ServiceClient(EngineCore core) {
        this.core = core;
    }

    public void onServiceCalled() {
    }

    /**
     * The check methods and onServiceCalled do nothing, so they never throw.
     */
    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    /**
     * Always returns a new empty AppMetadata, whatever includeUserProperties says.
     */
    public AppMetadata buildMetadata(boolean includeUserProperties) {
        return new AppMetadata();
    }

    /**
     * Runs the task at once on the caller's thread, so its work is finished before enqueue
     * returns.
     */
    public void enqueue(Runnable task) {
        task.run();
    }
}
