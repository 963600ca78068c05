// Written as a stand-in for Firebase datatransport's encoded destination type that
// transport.TransportRuntime#newFactory takes (datatransport is not served).
package transport;

/**
 * Empty marker interface; any class can implement it, as it declares no methods.
 */
public interface EncodingSource {
}
