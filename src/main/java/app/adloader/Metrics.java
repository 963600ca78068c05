/*
 * Immutable holder of one int count, fixed by the constructor.
 */
package app.adloader;

// Default metrics, started from a count.
public class Metrics {
    public final int count;

    public Metrics(int count) {
        this.count = count;
    }
}
