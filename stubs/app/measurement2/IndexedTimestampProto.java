// Stand-in for a Play-services measurement / protobuf-lite internal (not served, or not public in the served
// protobuf-javalite); nothing in the app reaches it. The index/timestamp message app.measurement.FilterStateBuilder fills.
package app.measurement2;

public final class IndexedTimestampProto extends BaseMessage {
    public int index;
    public long timestamp;

    public IndexedTimestampProto() {
        super(null);
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new IndexedTimestampProto());
    }

    public static void setIndex(IndexedTimestampProto message, int value) {
        message.index = value;
    }

    public static void setTimestamp(IndexedTimestampProto message, long value) {
        message.timestamp = value;
    }
}
