// Stand-in for a Play-services measurement / protobuf-lite internal (not served, or not public in the served
// protobuf-javalite); nothing in the app reaches it. The filter result message app.measurement.FilterStateBuilder fills.
package app.measurement2;

public final class FilterResultProto extends BaseMessage {
    public int index;
    public boolean enabled;
    public FilterRecordProto baseRecord;
    public FilterRecordProto record;

    public FilterResultProto() {
        super(null);
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new FilterResultProto());
    }

    public static void setIndex(FilterResultProto message, int value) {
        message.index = value;
    }

    public static void setEnabled(FilterResultProto message, boolean value) {
        message.enabled = value;
    }

    public static void setBaseRecord(FilterResultProto message, FilterRecordProto value) {
        message.baseRecord = value;
    }

    public static void setRecord(FilterResultProto message, FilterRecordProto value) {
        message.record = value;
    }
}
