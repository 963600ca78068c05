// Stand-in for a Play-services measurement / protobuf-lite internal (not served, or not public in the served
// protobuf-javalite); nothing in the app reaches it. The batch message app.measurement2.EventBatchBuilder changes; lists are replaced, never changed in
// place, so a copied message keeps its own.
package app.measurement2;

import java.util.ArrayList;
import java.util.List;

public final class EventBatch extends BaseMessage {
    public List timestamps = new ArrayList();
    public List events = new ArrayList();
    public List batches = new ArrayList();
    public List attributes = new ArrayList();
    public int batchSize;
    public int flushInterval;

    public EventBatch() {
        super(null);
    }

    public static EventBatch defaultInstance() {
        return new EventBatch();
    }

    /**
     * Null elements are kept here, unlike protobuf-lite's addAll, which throws
     * NullPointerException on one.
     */
    public static List joined(List list, Iterable values) {
        List result = new ArrayList(list);
        for (Object value : values) {
            result.add(value);
        }
        return result;
    }

    // The timestamps list is always present here, so there is nothing to make ready.
    public static void addTimestamps(EventBatch message) {
    }

    public static void addAllTimestamps(EventBatch message, Iterable values) {
        message.timestamps = joined(message.timestamps, values);
    }

    public static void clearTimestamps(EventBatch message) {
        message.timestamps = new ArrayList();
    }

    public static void addAllEvents(EventBatch message, Iterable values) {
        message.events = joined(message.events, values);
    }

    public static void clearEvents(EventBatch message) {
        message.events = new ArrayList();
    }

    public static void addAllBatches(EventBatch message, Iterable values) {
        message.batches = joined(message.batches, values);
    }

    public static void addAllAttributes(EventBatch message, Iterable values) {
        message.attributes = joined(message.attributes, values);
    }

    public static void clearAttributes(EventBatch message) {
        message.attributes = new ArrayList();
    }

    public static void setBatchSize(EventBatch message, int value) {
        message.batchSize = value;
    }

    public static void setFlushInterval(EventBatch message, int value) {
        message.flushInterval = value;
    }
}
