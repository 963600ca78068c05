/*
 * Exposes one shared LoaderRegistry, created once when the class loads.
 */
package app.measurement;

// Written from its caller (analytics.cloud.CloudBridgeManager): holds the registry.
public class MeasurementFlags {
    public static final LoaderRegistry registry = new LoaderRegistry();
}
