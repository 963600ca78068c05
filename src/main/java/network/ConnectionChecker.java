/*
 * Single-question view of network state; StateLiveData implements it alongside NetworkMonitor.
 */
package network;

// Network state as seen by screens that only ask whether ads are skipped.
public interface ConnectionChecker {
    boolean isOffline();
}
