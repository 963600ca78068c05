// Stand-in for Firebase datatransport's storage metrics (datatransport is not served): the field
// transport.StorageMetricsEncoder writes.
package metrics;

public final class StorageMetricsSnapshot {
    public final Object metrics;

    public StorageMetricsSnapshot(Object metrics) {
        this.metrics = metrics;
    }
}
