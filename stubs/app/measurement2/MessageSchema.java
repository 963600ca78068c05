// Stand-in for a protobuf-lite internal (not public in the served protobuf-javalite); nothing in the app
// reaches it. The message schema the wire-format readers parse sub-messages with.
package app.measurement2;

import java.io.IOException;

public interface MessageSchema {
    Object newInstance();

    void mergeFrom(Object message, byte[] data, int position, int limit, ParseResult result) throws IOException;

    void makeImmutable(Object message);
}
