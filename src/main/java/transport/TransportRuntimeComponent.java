// Written as a stand-in for Firebase datatransport's runtime component (datatransport is not served), the type of
// transport.TransportRuntime's singleton; transport.TransportRuntimeImpl is the one kind.
package transport;

/**
 * Declares no members, so every field a caller reads lives on the concrete subclass.
 */
public abstract class TransportRuntimeComponent {
}
