// Written as a stand-in for Firebase datatransport's TransportImpl (datatransport is not served): the constructor
// transport.EncodingTransportFactory calls; it only keeps what it is given.
package transport;

import transportapi.Encoding;
import transportapi.Transformer;
import transportapi.Transport;

/**
 * Holds the five values EncodingTransportFactory passes in and does nothing else: no method sends,
 * encodes or transforms an event. The fields are final and set once in the constructor, and none
 * is null-checked, so a null argument is simply stored.
 */
public final class TransportImpl<T> implements Transport<T> {
    public final TransportContext transportContext;
    public final String name;
    public final Encoding payloadEncoding;
    /**
     * Turns an event of type T into payload bytes.
     */
    public final Transformer<T, byte[]> transformer;
    public final TransportConfig transportRuntime;

    public TransportImpl(TransportContext transportContext, String name, Encoding payloadEncoding,
                         Transformer<T, byte[]> transformer, TransportConfig transportRuntime) {
        this.transportContext = transportContext;
        this.name = name;
        this.payloadEncoding = payloadEncoding;
        this.transformer = transformer;
        this.transportRuntime = transportRuntime;
    }
}
