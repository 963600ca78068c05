// Stand-in for a Play-services measurement / protobuf-lite internal (not served, or not public in the served
// protobuf-javalite); nothing in the app reaches it. The filter record message app.measurement.FilterStateBuilder fills.
package app.measurement2;

import java.util.ArrayList;
import java.util.List;

public final class FilterRecordProto extends BaseMessage {
    public List flagBits = new ArrayList();
    public List valueBits = new ArrayList();
    public List timestamps = new ArrayList();
    public List timestampLists = new ArrayList();

    public FilterRecordProto() {
        super(null);
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new FilterRecordProto());
    }

    public static void setFlagBits(FilterRecordProto message, List values) {
        message.flagBits = new ArrayList(values);
    }

    public static void setValueBits(FilterRecordProto message, List values) {
        message.valueBits = new ArrayList(values);
    }

    public static void setTimestamps(FilterRecordProto message, List values) {
        message.timestamps = new ArrayList(values);
    }

    public static void setTimestampLists(FilterRecordProto message, List values) {
        message.timestampLists = new ArrayList(values);
    }
}
