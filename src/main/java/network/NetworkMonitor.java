/*
 * refresh re-reads connectivity and pushes it to observers, as StateLiveData does.
 */
package network;

// Network state as seen by screens that load ads: ads are skipped while offline.
public interface NetworkMonitor {
    boolean isOffline();

    void refresh();
}
