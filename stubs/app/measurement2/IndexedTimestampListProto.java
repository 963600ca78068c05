// Stand-in for a Play-services measurement / protobuf-lite internal (not served, or not public in the served
// protobuf-javalite); nothing in the app reaches it. The index/timestamp-list message app.measurement.FilterStateBuilder fills.
package app.measurement2;

import java.util.ArrayList;
import java.util.List;

public final class IndexedTimestampListProto extends BaseMessage {
    public int index;
    public List timestamps = new ArrayList();

    public IndexedTimestampListProto() {
        super(null);
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new IndexedTimestampListProto());
    }

    public static void setIndex(IndexedTimestampListProto message, int value) {
        message.index = value;
    }

    public static void setTimestamps(IndexedTimestampListProto message, List values) {
        message.timestamps = new ArrayList(values);
    }
}
