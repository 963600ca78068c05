/*
 * Fluent builder over an EventBatch instance, starting from EventBatch.defaultInstance(). Every
 * mutator follows the same order: if isBuilt is set, it calls copyOnWrite and clears the flag,
 * then passes instance to the matching static EventBatch method and returns this for chaining.
 * Because the flag is cleared after the first copy, later calls in a chain skip copyOnWrite until
 * isBuilt is set again.
 */
package app.measurement2;

import colorspace.ColorConstants;

public final class EventBatchBuilder extends AbstractBuilder implements MessageOrBuilder {
    public EventBatchBuilder() {
        super(EventBatch.defaultInstance());
    }

    /**
     * The ColorConstants argument is ignored; this constructor behaves exactly like the
     * no-argument one.
     */
    public EventBatchBuilder(ColorConstants colorConstants) {
      this();
    }

    public final EventBatchBuilder addTimestamps() {
        // copyOnWrite runs before instance is touched, and only while isBuilt is set; every
        // mutator below opens with this same guard.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventBatch.addTimestamps((EventBatch) instance);
        return this;
    }

    /**
     * The Iterable is passed through unchanged; how its elements are checked or appended is left
     * to EventBatch.addAllEvents.
     */
    public final EventBatchBuilder addAllEvents(Iterable iterable) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventBatch.addAllEvents((EventBatch) instance, iterable);
        return this;
    }

    public final EventBatchBuilder clearEvents() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventBatch.clearEvents((EventBatch) instance);
        return this;
    }

    public final EventBatchBuilder setBatchSize(int i) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventBatch.setBatchSize((EventBatch) instance, i);
        return this;
    }

    public final EventBatchBuilder addAllBatches(Iterable iterable) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventBatch.addAllBatches((EventBatch) instance, iterable);
        return this;
    }

    public final EventBatchBuilder clearTimestamps() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventBatch.clearTimestamps((EventBatch) instance);
        return this;
    }

    public final EventBatchBuilder addAllTimestamps(Iterable iterable) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventBatch.addAllTimestamps((EventBatch) instance, iterable);
        return this;
    }

    public final EventBatchBuilder addAllAttributes(Iterable iterable) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventBatch.addAllAttributes((EventBatch) instance, iterable);
        return this;
    }

    public final EventBatchBuilder clearAttributes() {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventBatch.clearAttributes((EventBatch) instance);
        return this;
    }

    public final EventBatchBuilder setFlushInterval(int i) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        EventBatch.setFlushInterval((EventBatch) instance, i);
        return this;
    }
}
