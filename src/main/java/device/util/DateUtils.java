/*
 * Formats and parses timestamps for display, using SimpleDateFormat patterns and label strings
 * held as decoded constants. Most formatters funnel through formatDate into formatPattern, which
 * always uses the default locale then. formatDayLabel swaps a matching day label for a replacement
 * string. The zone-aware path first shifts the timestamp by the gap between a zone's GMT offset
 * from DownloadQueue and the device's offset. The pattern constants are set when the class loads
 * and stay fixed after that.
 */
package device.util;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import analytics.cloud.CloudBridgeManager;

import app.popup.DownloadQueue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class DateUtils {
    public static final String CURRENT_DATE_PATTERN = CloudBridgeManager.decodeBase64("");
    public static final String TIMESTAMP_PATTERN = CloudBridgeManager.decodeBase64("");
    public static final String EXTRA_PATTERN;
    public static final String DAY_LABEL_PATTERN;

    public static String formatTimestamp(long timestamp) {
        return formatDate(timestamp, TIMESTAMP_PATTERN);
    }

    public static String formatDefault(long timestamp) {
        // useZone is false, so no offset is ever applied on this path.
        return formatWithZone(timestamp, "", false);
    }

    /**
     * The offset is applied only when useZone is true and zone is non-empty. Otherwise the raw
     * timestamp is labelled.
     */
    public static String formatWithZone(long timestamp, String zone, boolean useZone) {
        long adjusted = timestamp;
        if (!TextUtils.isEmpty(zone) && useZone) {
            adjusted = applyZoneOffset(zone, timestamp);
        }
        return formatDayLabel(adjusted);
    }

    /**
     * String.format runs in the default locale, with the Date as its only argument.
     */
    public static String formatDateTime(long timestamp) {
        Date date = new Date(timestamp);
        return String.format(CloudBridgeManager.decodeBase64(""), date);
    }

    public static String currentDate() {
        return formatDate(System.currentTimeMillis(), CURRENT_DATE_PATTERN);
    }

    public static String tomorrowLabel() {
        // Adds one calendar day in the default time zone. On the 31st of a month, for instance,
        // Calendar rolls over to the 1st of the next month.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        return formatDayLabel(cal.getTime().getTime());
    }

    public static long parseDate(String input, String pattern) throws Exception {
        // Null or empty input returns 0 without parsing. Unparseable text throws ParseException,
        // declared here as Exception.
        if (TextUtils.isEmpty(input)) {
            return 0;
        }
        // No locale is passed, so month and day names are matched in the device locale.
        Date d = new SimpleDateFormat(pattern).parse(input);
        return d != null ? d.getTime() : 0;
    }

    public static String formatDate(long timestamp, String pattern) {
        return formatPattern(timestamp, pattern, true);
    }

    public static SpannableString buildSuffixedText(int number, String suffix) {
        String label = normalizeLabel(suffix);
        String full = String.valueOf(number) + label;
        CloudBridgeManager.decodeBase64("");
        int start = full.indexOf(label);
        CloudBridgeManager.decodeBase64("");
        SpannableString ss = new SpannableString(full);
        // Shrinks only the label, to 46% size. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // inserted at either edge stays full size. For example, number 21 with label "ab" gives
        // full "21ab", start 2 and a span from 2 to 4.
        ss.setSpan(new RelativeSizeSpan(0.46F), start, start + label.length(), 33);
        return ss;
    }

    public static SpannableString buildPrefixedText(String prefix, String suffix) {
        String label = normalizeLabel(suffix);
        String full = prefix + label;
        CloudBridgeManager.decodeBase64("");
        int start = full.indexOf(label);
        CloudBridgeManager.decodeBase64("");
        SpannableString ss = new SpannableString(full);
        // Sizes the label the same way as buildSuffixedText, with start at the first occurrence of
        // label in full.
        ss.setSpan(new RelativeSizeSpan(0.46F), start, start + label.length(), 33);
        return ss;
    }

    public static String formatPattern(long timestamp, String pattern, boolean useDefaultLocale) {
        // A new formatter is made for each call, so no SimpleDateFormat is shared between threads.
        // Passing false switches to English names.
        return new SimpleDateFormat(pattern, useDefaultLocale ? Locale.getDefault() : Locale.ENGLISH)
                .format(new Date(timestamp));
    }

    public static String normalizeLabel(String label) {
        String firstKey = CloudBridgeManager.decodeBase64("");
        // Compares the label, ignoring case, with two decoded keys and returns the replacement for
        // the one that matches. Any other label comes back unchanged, and a null label throws
        // NullPointerException.
        String normalized = label.equalsIgnoreCase(firstKey)
                ? CloudBridgeManager.decodeBase64("")
                : (label.equalsIgnoreCase(CloudBridgeManager.decodeBase64(""))
                        ? CloudBridgeManager.decodeBase64("")
                        : label);
        return normalized;
    }

    public static String formatDayLabel(long timestamp) {
        // The label is formatted in the default locale, then mapped. The first matching branch
        // wins, and an empty or unmatched label is returned as formatted.
        String label = formatDate(timestamp, DAY_LABEL_PATTERN);
        if (!TextUtils.isEmpty(label)) {
            if (label.equalsIgnoreCase(CloudBridgeManager.decodeBase64(""))) {
                return CloudBridgeManager.decodeBase64("");
            } else if (label.equalsIgnoreCase(CloudBridgeManager.decodeBase64(""))) {
                return CloudBridgeManager.decodeBase64("");
            } else if (label.equalsIgnoreCase(CloudBridgeManager.decodeBase64(""))) {
                return CloudBridgeManager.decodeBase64("");
            } else if (label.equalsIgnoreCase(CloudBridgeManager.decodeBase64(""))) {
                return CloudBridgeManager.decodeBase64("");
            } else if (label.equalsIgnoreCase(CloudBridgeManager.decodeBase64(""))) {
                return CloudBridgeManager.decodeBase64("");
            } else if (label.equalsIgnoreCase(CloudBridgeManager.decodeBase64(""))) {
                return CloudBridgeManager.decodeBase64("");
            } else if (label.equalsIgnoreCase(CloudBridgeManager.decodeBase64(""))) {
                return CloudBridgeManager.decodeBase64("");
            }
        }
        return label;
    }

    public static long applyZoneOffset(String zone, long timestamp) {
        int offset = DeviceInfo.getTimezoneOffsetHours();
        HashMap<String, Integer> zoneOffsets =
                DownloadQueue.getInstance().gmtOffsets;
        if (zoneOffsets != null && zoneOffsets.containsKey(zone)) {
            // The shift is the zone offset minus the device offset, in hours. For zone 8 and
            // device 2 that is 6 × 3,600,000 = 21,600,000 ms added, and a zone west of the device
            // gives a negative shift.
            long ms = (long) ((zoneOffsets.get(zone).intValue() - offset) * 60 * 60 * 1000);
            return timestamp + ms;
        }
        // A null map, or a zone the map does not list, leaves the timestamp unchanged.
        return timestamp;
    }

    static {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        EXTRA_PATTERN = CloudBridgeManager.decodeBase64("");
        DAY_LABEL_PATTERN = CloudBridgeManager.decodeBase64("");
    }
}
