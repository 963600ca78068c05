// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// one audience-filter event, with the fields and checks app.measurement.FilterStateBuilder reads.
package app.measurement;

/**
 * Immutable once built. The Boolean and Long fields are boxed so that null can stand for a value
 * that was not given, and index() and the two should-methods only return the matching fields.
 */
public final class FilterEvent {
    public final int index;
    public final Boolean value;
    public final Boolean flag;
    public final Long timestamp;
    public final Long listTimestamp;
    /**
     * Read through shouldResetList and shouldResetDedupedList; both are fixed at construction.
     */
    public final boolean resetList;
    public final boolean resetDedupedList;

    public FilterEvent(int index, Boolean value, Boolean flag, Long timestamp, Long listTimestamp,
                       boolean resetList, boolean resetDedupedList) {
        this.index = index;
        this.value = value;
        this.flag = flag;
        this.timestamp = timestamp;
        this.listTimestamp = listTimestamp;
        this.resetList = resetList;
        this.resetDedupedList = resetDedupedList;
    }

    public int index() {
        return index;
    }

    public boolean shouldResetList() {
        return resetList;
    }

    public boolean shouldResetDedupedList() {
        return resetDedupedList;
    }
}
