/*
 * Checks that TimestampComparator returns 0 for two Report objects with no timestamp set, and does
 * not throw.
 */
package report;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimestampComparatorTest {

    @Test
    public void twoReportsWithoutTimestampCompareEqual() {
        assertEquals(0, TimestampComparator.INSTANCE.compare(new Report(), new Report()));
    }
}
