// Stand-in for a protobuf-lite internal (not public in the served protobuf-javalite); nothing in the app
// reaches it. The parse error, with the factory methods the wire-format reader throws.
package app.measurement2;

import java.io.IOException;

public class InvalidProtocolException extends IOException {
    public InvalidProtocolException(String description) {
        super(description);
    }

    public static InvalidProtocolException negativeSize() {
        return new InvalidProtocolException(
                "CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidProtocolException truncated() {
        return new InvalidProtocolException(
                "While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public static InvalidProtocolException malformedUtf8() {
        return new InvalidProtocolException("Protocol message had invalid UTF-8.");
    }

    public static InvalidProtocolException endGroupMismatch() {
        return new InvalidProtocolException(
                "Protocol message end-group tag did not match expected tag.");
    }
}
