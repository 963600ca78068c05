package app.format;

import android.text.SpannableString;

import device.util.DateUtils2;

/** Date and degree texts as WidgetUpdater names them; each member is DateUtils2's own. */
public class TextFormatter {

    public static String formatDate(long millis, String pattern) {
        return DateUtils2.formatDate(millis, pattern);
    }

    public static SpannableString degreeText(int degrees, String unit) {
        return DateUtils2.buildSuffixedText(degrees, unit);
    }

    public static SpannableString degreeTextOf(String degrees, String unit) {
        return DateUtils2.buildPrefixedText(degrees, unit);
    }

    public static long toZoneTime(String zone, long millis) {
        return DateUtils2.applyZoneOffset(zone, millis);
    }

    public static String weekdayOf(long millis) {
        return DateUtils2.formatDateTime(millis);
    }

    public static String periodOf(long millis) {
        return DateUtils2.formatDayLabel(millis);
    }

    public static String todayText() {
        return DateUtils2.currentDate();
    }
}
