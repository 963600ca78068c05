// Written as a stand-in for Firebase datatransport's runtime component (datatransport is not served), under the
// name transport.TransportRuntime gives its singleton's type; transport.TransportRuntimeImpl is the one kind.
package transport;

public abstract class NavHeaderBinding {
}
