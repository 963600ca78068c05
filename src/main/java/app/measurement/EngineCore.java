// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// the shared core behind the service client, the API and the filter evaluator: its logger, client and config.
package app.measurement;

public final class EngineCore {
    /**
     * log and config are created with the core and never replaced, so everything holding this core
     * shares them.
     */
    public final MeasurementLog log = new MeasurementLog();
    public final AppConfig config = new AppConfig();
    public ServiceClient client;

    public MeasurementLog logger() {
        return log;
    }

    /**
     * Creates the client with this core on the first call and returns that same client on every
     * later call.
     */
    public ServiceClient serviceClient() {
        if (client == null) {
            client = new ServiceClient(this);
        }
        return client;
    }
}
