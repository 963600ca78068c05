/*
 * Accumulates per-index state for one named filter: value and flag bit sets, the latest timestamp
 * per index, and a list of timestamps per index. applyEvent merges FilterEvent data into these
 * structures in place. buildProto turns them into a FilterResultProto that wraps a
 * FilterRecordProto. The name-only constructor starts empty with enabled true. The other
 * constructor seeds the state from earlier data and sets enabled false.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.measurement2.FilterRecordProto;
import app.measurement2.FilterResultProto;
import app.measurement2.FlagLoader;
import app.measurement2.IndexedTimestampListProto;
import app.measurement2.IndexedTimestampProto;
import app.measurement2.MessageBuilder;

public final class FilterStateBuilder {
    public BitSet boolFlagBits;
    /**
     * Maps an Integer index to one Long, stored in the event-timestamp-divided-by-1000 units that
     * applyEvent writes.
     */
    public Map timestampsByIndex;
    public BitSet boolValueBits;
    public boolean enabled;
    public FilterRecordProto baseRecord;
    /**
     * Maps an Integer index to a mutable List of Long values, which applyEvent can clear or append
     * to.
     */
    public Map listsByIndex;
    public String name;
    public final FilterEvaluator owner;

    public FilterStateBuilder(FilterEvaluator owner, String name) {
        this.owner = owner;
        this.name = name;
        this.enabled = true;
        this.boolFlagBits = new BitSet();
        this.boolValueBits = new BitSet();
        this.timestampsByIndex = new androidx.collection.ArrayMap();
        this.listsByIndex = new androidx.collection.ArrayMap();
    }

    /**
     * The bit sets and the timestamp map are kept by reference, so later applyEvent calls change
     * the caller's objects.
     */
    public FilterStateBuilder(FilterEvaluator owner, String name, FilterRecordProto baseRecord,
                              BitSet boolFlagBits, BitSet boolValueBits, Map timestampsByIndex,
                              Map listsByIndex) {
        this.owner = owner;
        this.name = name;
        this.boolFlagBits = boolFlagBits;
        this.boolValueBits = boolValueBits;
        this.timestampsByIndex = timestampsByIndex;
        // The incoming map holds one Long per index, and each becomes a new one-element list, e.g.
        // {3: 1700} becomes {3: [1700]}, so later events can append to it. The cast means the
        // argument must be an androidx ArrayMap.
        this.listsByIndex = new androidx.collection.ArrayMap();
        for (Integer key : (Set<Integer>) ((androidx.collection.ArrayMap) listsByIndex).keySet()) {
            List list = new ArrayList();
            list.add((Long) listsByIndex.get(key));
            this.listsByIndex.put(key, list);
        }
        this.enabled = false;
        this.baseRecord = baseRecord;
    }

    /**
     * Each isBuilt check calls copyOnWrite before a setter, so a builder that was already built is
     * not changed in place.
     */
    public final FilterResultProto buildProto(int index) {
        MessageBuilder filterBuilder = FilterResultProto.newBuilder();

        if (filterBuilder.isBuilt) {
            filterBuilder.copyOnWrite();
            filterBuilder.isBuilt = false;
        }
        FilterResultProto.setIndex((FilterResultProto) filterBuilder.instance, index);

        boolean enabled = this.enabled;
        if (filterBuilder.isBuilt) {
            filterBuilder.copyOnWrite();
            filterBuilder.isBuilt = false;
        }
        FilterResultProto.setEnabled((FilterResultProto) filterBuilder.instance, enabled);

        // The base record is attached only when this builder was seeded with one.
        if (this.baseRecord != null) {
            FilterRecordProto baseRecord = this.baseRecord;
            if (filterBuilder.isBuilt) {
                filterBuilder.copyOnWrite();
                filterBuilder.isBuilt = false;
            }
            FilterResultProto.setBaseRecord((FilterResultProto) filterBuilder.instance, baseRecord);
        }

        MessageBuilder recordBuilder = FilterRecordProto.newBuilder();
        // BitSetConverter turns each bit set into a list of longs before it is stored.
        List boolFlags = BitSetConverter.toLongList(boolFlagBits);
        if (recordBuilder.isBuilt) {
            recordBuilder.copyOnWrite();
            recordBuilder.isBuilt = false;
        }
        FilterRecordProto.setFlagBits((FilterRecordProto) recordBuilder.instance, boolFlags);

        List boolValues = BitSetConverter.toLongList(boolValueBits);
        if (recordBuilder.isBuilt) {
            recordBuilder.copyOnWrite();
            recordBuilder.isBuilt = false;
        }
        FilterRecordProto.setValueBits((FilterRecordProto) recordBuilder.instance, boolValues);

        Map timestampsMap = timestampsByIndex;
        ArrayList timestampsList = null;
        if (timestampsMap != null) {
            timestampsList = new ArrayList(
                timestampsMap.size());

            for (Object key : timestampsByIndex.keySet()) {
                int index2 = (Integer) key;
                Long ts = (Long) timestampsByIndex.get(index2);

                // Only non-null timestamps produce entries, so the list can be shorter than the
                // map.
                if (ts != null) {
                    MessageBuilder entryBuilder = IndexedTimestampProto.newBuilder();

                    if (entryBuilder.isBuilt) {
                        entryBuilder.copyOnWrite();
                        entryBuilder.isBuilt = false;
                    }
                    IndexedTimestampProto.setIndex((IndexedTimestampProto) entryBuilder.instance, index2);

                    if (entryBuilder.isBuilt) {
                        entryBuilder.copyOnWrite();
                        entryBuilder.isBuilt = false;
                    }
                    IndexedTimestampProto.setTimestamp((IndexedTimestampProto) entryBuilder.instance, ts);

                    timestampsList.add((IndexedTimestampProto) entryBuilder.build());
                }
            }
        }

        // When the map is null, no timestamps are set and the record keeps its default.
        if (timestampsList != null) {
            if (recordBuilder.isBuilt) {
                recordBuilder.copyOnWrite();
                recordBuilder.isBuilt = false;
            }
            FilterRecordProto.setTimestamps((FilterRecordProto) recordBuilder.instance, timestampsList);
        }

        Map listsMap = this.listsByIndex;
        List listsList;

        // A null list map still yields a call to setTimestampLists, with an empty list.
        if (listsMap == null) {
            listsList = Collections.emptyList();
        } else {
            ArrayList resolved = new ArrayList(
                listsMap.size());

            for (Object key : this.listsByIndex.keySet()) {
                MessageBuilder entryBuilder = IndexedTimestampListProto.newBuilder();

                if (entryBuilder.isBuilt) {
                    entryBuilder.copyOnWrite();
                    entryBuilder.isBuilt = false;
                }
                IndexedTimestampListProto.setIndex((IndexedTimestampListProto) entryBuilder.instance, ((Integer) key).intValue());

                List values = (List) this.listsByIndex.get(key);
                // The stored list itself is sorted, so it stays sorted after this returns. A null
                // list yields an entry holding only its index.
                if (values != null) {
                    Collections.sort(values);
                    if (entryBuilder.isBuilt) {
                        entryBuilder.copyOnWrite();
                        entryBuilder.isBuilt = false;
                    }
                    IndexedTimestampListProto.setTimestamps((IndexedTimestampListProto) entryBuilder.instance, values);
                }

                resolved.add((IndexedTimestampListProto) entryBuilder.build());
            }
            listsList = resolved;
        }

        if (recordBuilder.isBuilt) {
            recordBuilder.copyOnWrite();
            recordBuilder.isBuilt = false;
        }
        FilterRecordProto.setTimestampLists((FilterRecordProto) recordBuilder.instance, listsList);

        if (filterBuilder.isBuilt) {
            filterBuilder.copyOnWrite();
            filterBuilder.isBuilt = false;
        }
        // The record is built only after all of its fields are set, and is then attached to the
        // result.
        FilterResultProto.setRecord((FilterResultProto) filterBuilder.instance,
            (FilterRecordProto) recordBuilder.build());

        return (FilterResultProto) filterBuilder.build();
    }

    /**
     * Each part of the event is applied only when it is non-null, so one event can update any
     * subset of the four structures for its index.
     */
    public final void applyEvent(FilterEvent event) {
        int index = event.index();

        Boolean v1 = event.value;
        if (v1 != null) {
            boolValueBits.set(index, v1.booleanValue());
        }

        Boolean v2 = event.flag;
        if (v2 != null) {
            boolFlagBits.set(index, v2.booleanValue());
        }

        if (event.timestamp != null) {
            Long currentTs = (Long) timestampsByIndex.get(index);
            // Keeps the largest value per index. With 5 stored, a new 4999 gives 4 by integer
            // division and 5 is kept, while a new 6000 gives 6 and replaces it.
            long value = event.timestamp / 1000L;
            if (currentTs == null || value > currentTs.longValue()) {
                timestampsByIndex.put(index, Long.valueOf(value));
            }
        }

        if (event.listTimestamp != null) {
            List values = (List) listsByIndex.get(index);

            // A missing list is created and put into the map before any clear or add.
            if (values == null) {
                values = new ArrayList();
                listsByIndex.put(index, values);
            }

            if (event.shouldResetList()) {
                values.clear();
            }

            FlagLoader.ensureLoaded();
            AppConfig cfg = owner.core.config;
            String name = this.name;
            LogTag logTag = LoaderRegistry.listDedupeTag;

            // This second reset applies only when listDedupeTag is enabled for this filter's name
            // and the event asks for it.
            if (cfg.isEnabled(name, logTag) && event.shouldResetDedupedList()) {
                values.clear();
            }

            FlagLoader.ensureLoaded();
            AppConfig cfg2 = owner.core.config;
            String name2 = this.name;

            // With the flag on, duplicates are dropped; for example, 2500 and 2999 both become 2,
            // so the second is not added. With the flag off, every value is appended.
            if (cfg2.isEnabled(name2, logTag)) {
                Long candidate = event.listTimestamp / 1000L;
                if (!values.contains(candidate)) {
                    values.add(candidate);
                }
            } else {
                values.add(Long.valueOf(event.listTimestamp.longValue() / 1000L));
            }
        }
    }
}
