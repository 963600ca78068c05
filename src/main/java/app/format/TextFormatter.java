/*
 * Static pass-throughs: every method hands its arguments unchanged to one DateUtils method and
 * returns that result, so formatting, zone handling and span building all happen in DateUtils.
 */
package app.format;

import android.text.SpannableString;

import device.util.DateUtils;

/** Date and degree texts as WidgetUpdater names them; each member is DateUtils's own. */
public class TextFormatter {

    public static String formatDate(long millis, String pattern) {
        return DateUtils.formatDate(millis, pattern);
    }

    public static SpannableString degreeText(int degrees, String unit) {
        return DateUtils.buildSuffixedText(degrees, unit);
    }

    /**
     * Takes the degrees as text and builds a prefixed span, where degreeText takes an int and
     * builds a suffixed one.
     */
    public static SpannableString degreeTextOf(String degrees, String unit) {
        return DateUtils.buildPrefixedText(degrees, unit);
    }

    public static long toZoneTime(String zone, long millis) {
        return DateUtils.applyZoneOffset(zone, millis);
    }

    public static String weekdayOf(long millis) {
        return DateUtils.formatDateTime(millis);
    }

    public static String periodOf(long millis) {
        return DateUtils.formatDayLabel(millis);
    }

    public static String todayText() {
        return DateUtils.currentDate();
    }
}
