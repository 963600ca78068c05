// Written as a stand-in for Firebase datatransport's NetworkInfo (datatransport is not served); transport.LogEvent
// only carries it.
package transport;

/**
 * Empty abstract class; LogEvent only stores and returns an instance, possibly null.
 */
public abstract class NetworkInfo {
}
