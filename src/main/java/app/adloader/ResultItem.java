/*
 * Single-method callback interface with no arguments and no result.
 */
package app.adloader;

// An item that is run by an ItemSource.
public interface ResultItem {
    void process();
}
