/*
 * Orders android Pairs by their integer first value, ascending; a null pair counts as -1.
 */
package app.report;

import android.util.Pair;

import java.util.Comparator;

public final class PairComparator implements Comparator {
    @Override
    public final int compare(Object src, Object o2) {
        return ((src == null) ? -1 : (int) ((Pair) (src)).first)- ((o2 == null) ? -1 : (int) ((Pair) (o2)).first);
    }

    /**
     * Shared instance; the comparator holds no state.
     */
    public static final PairComparator INSTANCE = new PairComparator();

}
