/*
 * Checks each requested payload encoding against the set fixed at construction and, when it is
 * listed, builds a TransportImpl carrying the name, encoding and transform. Every transport it
 * makes shares one context and one runtime config, so they all carry the same backend name and
 * payload.
 */
package transport;

import java.util.Set;

import transportapi.Encoding;
import transportapi.Transformer;
import transportapi.Transport;
import transportapi.TransportFactory;

/**
 * Creates transports for a fixed set of supported {@link Encoding}s, all bound to the same
 * {@link TransportContext} and {@link TransportConfig}.
 */
public final class EncodingTransportFactory implements TransportFactory {

    /**
     * Kept as passed in; TransportRuntime supplies an unmodifiable one.
     */
    public final Set<Encoding> supportedEncodings;
    public final TransportContext transportContext;
    public final TransportConfig transportRuntime;

    public EncodingTransportFactory(
            Set<Encoding> supportedEncodings,
            TransportContext transportContext,
            TransportConfig transportRuntime) {
        this.supportedEncodings = supportedEncodings;
        this.transportContext = transportContext;
        this.transportRuntime = transportRuntime;
    }

    @Override
    public <T> Transport<T> createTransport(
            String name, Class<T> payloadType, Encoding payloadEncoding, Transformer<T, byte[]> transform) {
        // An encoding outside the set throws IllegalArgumentException naming it and the whole set,
        // before any transport is created.
        if (!this.supportedEncodings.contains(payloadEncoding)) {
            throw new IllegalArgumentException(
                    String.format(
                            "%s is not supported byt this factory. Supported encodings are: %s.",
                            payloadEncoding, supportedEncodings));
        }

        return new TransportImpl<>(
                transportContext, name, payloadEncoding, transform, transportRuntime);
    }
}
