/*
 * Orders two millisecond timestamps by calendar day only, ignoring the time of day. When a zone
 * key is given, both values are first shifted through DateUtils.applyZoneOffset and then read in
 * the device's default calendar. isSameDay and matches are both equality tests built on compare.
 */
package device.util;

import java.util.Calendar;

// Compares two timestamps by calendar day; a non-null zone (city key) shifts both to that city's time.
public class TimeComparator {
    public static int compare(long first, long second, String zone) {
        if (zone != null) {
            first = DateUtils.applyZoneOffset(zone, first);
            second = DateUtils.applyZoneOffset(zone, second);
        }
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // The year decides first, so the last day of one year against the first day of the next
        // gives -1, although day-of-year alone (365 against 1) would give +1.
        int diff = a.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (diff == 0) {
            diff = a.get(Calendar.DAY_OF_YEAR) - b.get(Calendar.DAY_OF_YEAR);
        }
        // signum limits the result to -1, 0 or 1, whatever the size of the gap.
        return Integer.signum(diff);
    }

    public static boolean isSameDay(long first, long second, String zone) {
        return compare(first, second, zone) == 0;
    }

    public static boolean matches(long first, long second, String zone) {
        return isSameDay(first, second, zone);
    }
}
