/*
 * A plain settings holder with public fields only; minLatency and maxLatency start at -1.0 until
 * assigned.
 */
package app.model;

public class ConfigSnapshot {

    public String region;

    public int pollIntervalSec;

    public int retryLimit;

    public String endpoint;

    public boolean verbose;

    public String host;

    public String token;

    public double minLatency = -1.0;

    public double maxLatency = -1.0;
}
