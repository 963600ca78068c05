/*
 * Comparator for reports that puts larger timestamps first and places reports without a timestamp
 * ahead of all others.
 */
package report;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Objects;

/**
 * Orders reports by timestamp, newest first.
 */
public final class TimestampComparator implements Comparator {
    /**
     * Shared stateless instance.
     */
    public static final TimestampComparator INSTANCE = new TimestampComparator();

    @Override
    public final int compare(Object o, Object o1) {
        Report first = (Report) o;
        Report second = (Report) o1;
        Intrinsics.checkNotNullExpressionValue(second, "");
        Objects.requireNonNull(first);
        Long timestamp = first.timestamp;
        // Two null timestamps compare equal; a null first timestamp sorts before any real one.
        if (timestamp == null) {
            return second.timestamp == null ? 0 : -1;
        }
        final long firstTime = timestamp;
        timestamp = second.timestamp;
        long secondTime;
        if (timestamp != null) {
            secondTime = timestamp;
            // For example, a first timestamp of 200 and a second of 100 gives -1, so 200 comes
            // first. A null second timestamp falls through to 1.
            if (secondTime < firstTime) {
                return -1;
            }
            if (secondTime == firstTime) {
                return 0;
            }
        }
        return 1;
    }
}
