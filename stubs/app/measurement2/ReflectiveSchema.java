// Stand-in for a protobuf-lite internal (not public in the served protobuf-javalite); nothing in the app
// reaches it. The schema kind app.measurement2.WireFormatReader#readMessageValue casts to; the stand-in reads
// no fields, so parsing ends where it starts.
package app.measurement2;

import java.io.IOException;

public class ReflectiveSchema implements MessageSchema {
    public final MessageFactory factory;

    public ReflectiveSchema(MessageFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object newInstance() {
        return factory.newInstance(4, null, null);
    }

    @Override
    public void mergeFrom(Object message, byte[] data, int position, int limit, ParseResult result) throws IOException {
        parseWith(message, data, position, limit, 0, result);
    }

    public int parseWith(Object message, byte[] data, int position, int limit, int endGroup, ParseResult result)
            throws IOException {
        return position;
    }

    /**
     * Freezes nothing, unlike protobuf-lite's schema, which makes the message and its repeated
     * fields immutable.
     */
    @Override
    public void makeImmutable(Object message) {
    }
}
