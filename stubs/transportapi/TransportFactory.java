// Stand-in for Firebase datatransport's TransportFactory (datatransport is not served); the one member
// transport.EncodingTransportFactory implements.
package transportapi;

public interface TransportFactory {
    <T> Transport<T> createTransport(String name, Class<T> payloadType, Encoding payloadEncoding,
                                     Transformer<T, byte[]> payloadTransformer);
}
