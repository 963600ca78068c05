/*
 * Holds unrelated static helpers and a few interface hooks. isInstantApp caches its answer in two
 * static fields keyed on the application context, and PackageHelper reuses that check.
 * normalizeHost parses IPv6 text through parseIpv6Address and prints it back in compressed form,
 * or sends other hosts through IDN. The unit methods read and write per-unit indices in Prefs
 * under decoded keys, and each convert method scales a value only when the requested index differs
 * from the stored one. The remaining methods cover signing-certificate digests, time formatting, a
 * saturating atomic counter and reusable coroutine continuations.
 */
package app.units;

import strings.StringDecoder;

import analytics.cloud.CloudBridgeManager;


import checks.ArgumentChecks;

import app.adloader.ConfigHolder;
import app.adloader.ItemSource;
import app.adloader.Metrics;
import app.adloader.ResultItem;

import app.maps.bridge.MarkerIconRenderer;

import ads.AdContext;
import ads.RewardSource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.internal.DispatchedContinuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.net.IDN;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import app.measurement.LogTag;
import app.measurement.LoaderRegistry;
import app.measurement.ModuleInterceptor;

import device.util.DateUtils;
import device.util.UnitConverter;
import device.util.Prefs;

import com.google.android.gms.common.util.PlatformVersion;

import app.measurement2.AdsRegistry;

import okhttp3.internal.Util;

import okio.Buffer;

public class CommonUtils implements ItemSource, RewardSource, ModuleInterceptor, RewardItem {

    /**
     * Synchronized so the check and both static cache fields change together; the cached answer is
     * reused only while the same application context object is passed in, and a different one
     * forces a fresh lookup.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();

        Context appContext2 = appContext;
        if (appContext2 != null && instantAppCache != null && appContext2 == applicationContext) {
            return instantAppCache;
        }

        instantAppCache = null;
        // From Android O the PackageManager reports instant-app status directly; on older
        // releases, finding the instant-apps runtime class through the context's class loader is
        // taken as the signal.
        if (PlatformVersion.isAtLeastO()) {
            instantAppCache = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                instantAppCache = true;
            } catch (ClassNotFoundException e) {
                instantAppCache = false;
            }
        }
        // Records which application context the cached value belongs to.
        appContext = applicationContext;
        return instantAppCache;
    }

    /**
     * Parses the characters input[pos, limit) as an IPv6 literal into 16 bytes, or returns null if
     * they are malformed. Each group holds one to four hex digits, at most one "::" is allowed,
     * and the last group may be a dotted IPv4 address that fills the final four bytes.
     */
    public static final InetAddress parseIpv6Address(
            String input,
            int pos,
            int limit
    ) {
        byte[] result = new byte[16];
        int groupIndex = 0;
        int compress = -1;
        int groupOffset = -1;
        while (pos < limit) {
            // Text remaining after all 16 bytes are filled means there are too many groups.
            if (groupIndex == result.length) {
                return null;
            }

            int next = pos + 2;
            // "::" counts as at least one zero group: groupIndex advances by two, and compress
            // records where the groups after it begin so they can be moved to the end later.
            if (next <= limit && input.startsWith("::", pos)) {

                if (compress != -1) return null;
                groupIndex += 2;
                compress = groupIndex;

                if (next == limit) break;
                groupOffset = next;
            } else {
                // After the first group, each group must be preceded by a single ':'; a '.'
                // instead means the group just read was the first octet of an embedded IPv4
                // address.
                if (groupIndex != 0) {

                    if (!input.startsWith(":", pos)) {

                        if (input.startsWith(".", pos)) {
                            // The last group is an embedded IPv4 address; it replaces that group
                            int ipv4Offset = groupIndex - 2;
                            // The hex group already written is overwritten: parsing restarts at
                            // groupOffset and reads decimal octets into the bytes from ipv4Offset
                            // on.
                            int ipv4Index = ipv4Offset;
                            int start = groupOffset;
                            boolean valid = false;

                            OUT:
                            while (true) {
                                if (start < limit) {
                                    if (ipv4Index == 16) break;
                                    if (ipv4Index != ipv4Offset) {
                                        if (input.charAt(start) != '.') break;
                                        ++start;
                                    }

                                    int value = 0;
                                    int i = start;
                                    while (i < limit) {
                                        char charAt = input.charAt(i);
                                        if (ArgumentChecks.compare(charAt, 48) < 0
                                                || ArgumentChecks.compare(charAt, 57) > 0) {
                                            break;
                                        }
                                        // leading zeros are not allowed
                                        if (value == 0 && start != i) break OUT;
                                        value = value * 10 + charAt - 48;
                                        if (value > 255) break OUT;
                                        ++i;
                                    }
                                    // An empty octet, as in "::1..2.3", stops parsing and the
                                    // address is rejected.
                                    if (i - start == 0) break;
                                    result[ipv4Index] = ((byte) value);
                                    ++ipv4Index;
                                    start = i;
                                } else {
                                    // Reaching the end of input succeeds only with exactly four
                                    // octets; "::1.2.3" leaves ipv4Index three past the offset and
                                    // fails.
                                    valid = ipv4Index == ipv4Offset + 4;
                                    break;
                                }
                            }
                            if (!valid) return null;
                            // The four octets span two groups, and one was already counted when
                            // the hex group was read, so one more is added; the loop then ends
                            // because the IPv4 part must come last.
                            groupIndex += 2;

                            break;

                        } else {
                            return null;
                        }
                    } else {
                        pos += 1;
                    }

                }

                groupOffset = pos;
            }

            // Reads hex digits from the group start; Util.parseHexDigit returns -1 at the first
            // non-hex character, which ends the group.
            pos = groupOffset;
            int value = 0;
            for (; pos < limit; ++pos) {
                int digit = Util.parseHexDigit(input.charAt(pos));
                if (digit == -1) break;

                value = (value << 4) + digit;
            }

            int length = pos - groupOffset;

            // Empty groups and groups of more than four digits are rejected; this length check
            // also covers any overflow of value from a long digit run.
            if (length == 0 || length > 4) {
                return null;
            }
            // Stores the 16-bit group big-endian in two bytes.
            result[groupIndex++] = ((byte) ((value >>> 8) & 255));
            result[groupIndex++] = ((byte) (value & 255));
        }

        // Fewer than 16 bytes is valid only with "::". Example "1::2": bytes 0-1 hold 1, compress
        // is 4, bytes 4-5 hold 2 and groupIndex is 6. The copy moves bytes 4-5 to 14-15 and the
        // fill zeroes bytes 4-13, giving 1:0:0:0:0:0:0:2.
        if (groupIndex != result.length) {
            if (compress == -1) return null;
            System.arraycopy(
                    result,
                    compress,
                    result,
                    result.length - (groupIndex - compress),
                    groupIndex - compress
            );
            Arrays.fill(
                    result,
                    compress,
                    result.length - groupIndex + compress,
                    ((byte) 0)
            );
        }

        // UnknownHostException is declared but only raised for an illegal array length; rethrow
        // passes it on unchecked, without wrapping.
        try {
            return InetAddress.getByAddress(result);
        } catch (UnknownHostException e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the SHA-1 digest of each signing certificate in Base64, joined by ':', or an empty
     * string when the package or the algorithm cannot be found.
     */
    public static final String getSignatureHash(Context context) {
        StringBuilder sb;

        sb = new StringBuilder();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;

            MessageDigest md = MessageDigest.getInstance("SHA1");
            for (Signature signature : signatures) {
                md.update(signature.toByteArray());
                // digest() resets the MessageDigest, so each certificate is hashed on its own
                // rather than cumulatively; Base64.DEFAULT ends each entry with a line break.
                sb.append(Base64.encodeToString(md.digest(), Base64.DEFAULT));
                sb.append(":");
            }
            // An empty signature array leaves the builder empty, so there is no separator to trim.
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1); // delete last ":" symbol
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
        return sb.toString();
    }

    /**
     * Returns a lowercase canonical host, or null when the input cannot be parsed. Any ':' routes
     * the input to IPv6 parsing, with or without surrounding brackets; everything else goes
     * through IDN to ASCII.
     */
    public static final String normalizeHost(String input) {
        if (input.contains(":")) {
            InetAddress inetAddress;
            if (input.startsWith("[") && input.endsWith("]")) {
                inetAddress = parseIpv6Address(input, 1, input.length() - 1);
            } else {
                inetAddress = parseIpv6Address(input, 0, input.length());
            }
            if (inetAddress == null) return null;

            byte[] address = inetAddress.getAddress();
            if (address.length != 16) {
                if (address.length != 4) {
                    throw new AssertionError("Invalid IPv6 address: '" + input + "'");
                }
                return inetAddress.getHostAddress();
            }

            // find the longest run of zero groups to compress with "::"
            int longestRunOffset = -1;
            int longestRunLength = 0;
            // Scans two-byte groups. Only runs of at least two zero groups qualify, and because of
            // the strict comparison the first of two equally long runs wins. For
            // 2001:db8:0:0:1:0:0:0 the runs start at byte 4 (length 4) and byte 10 (length 6), so
            // the later, longer run is chosen.
            for (int i = 0; i < address.length; ) {
                int runEnd = i;
                while (runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0) {
                    runEnd += 2;
                }
                int runLength = runEnd - i;
                if (runLength > longestRunLength && runLength >= 4) {
                    longestRunOffset = i;
                    longestRunLength = runLength;
                }
                // Skips the nonzero group that ended the run, or moves past the end.
                i = runEnd + 2;
            }

            Buffer buffer = new Buffer();
            for (int j = 0; j < address.length; ) {

                // The run becomes a single ':', and the separator written before the next group
                // supplies the second one; a run that reaches the end needs the extra ':' written
                // here, so the example above prints "2001:db8:0:0:1::".
                if (j == longestRunOffset) {
                    buffer.writeByte(58);
                    j += longestRunLength;
                    if (j == 16) buffer.writeByte(58);
                } else {

                    if (j > 0) buffer.writeByte(58);

                    byte high = address[j];
                    byte[] digits = okio.internal.BufferKt.getHEX_DIGIT_BYTES();
                    int group = (high & 255) << 8 | address[j + 1] & 255;
                    // Groups are printed in lowercase hex without leading zeros, so 0x0db8 becomes
                    // "db8".
                    buffer.writeHexadecimalUnsignedLong(group);
                    j += 2;
                }
            }
            return buffer.readUtf8();
        }

        try {
            // IDN.toASCII throws IllegalArgumentException for labels it cannot convert; that
            // exception is caught below and turned into null.
            String host = IDN.toASCII(input);
            Locale locale = Locale.US;
            String string = host.toLowerCase(locale);
            if (string.length() == 0) {
                return null;
            }
            boolean contains = false;
            // Any control character (code 31 or less) or any character at code 127 or above makes
            // the host invalid.
            for (int num = 0, en = string.length(); num < en; num++) {
                char charAt = string.charAt(num);
                if (ArgumentChecks.compare(charAt, 31) <= 0
                        || ArgumentChecks.compare(charAt, 127) >= 0
                        || "".indexOf(charAt) != -1) {
                    contains = true;
                    break;
                }
            }
            if (contains) return null;
            return string;
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    /**
     * Returns 1 when key matches the decoded name, ignoring case, and 0 otherwise, including for
     * null.
     */
    public static int parseTemperatureUnit(String key) {
        return StringDecoder.decode("").equalsIgnoreCase(key) ? 1 : 0;
    }

    /**
     * Returns 0 when str matches either decoded name, and 1 otherwise.
     */
    public static int parseDistanceUnit(String str) {
        return !StringDecoder.decode("").equalsIgnoreCase(str)
                && !StringDecoder.decode("").equalsIgnoreCase(str)
                ? 1 : 0;
    }

    public static int getDistanceUnitIndex() {
        return Prefs.getInt(StringDecoder.decode(""), 1);
    }

    /**
     * Returns value unchanged when toIndex equals the stored distance index. Otherwise it divides
     * by 1.61 for toIndex 1 and multiplies by 1.61 for any other index, so 100 with toIndex 1
     * becomes about 62.1.
     */
    public static float convertDistance(float value, int toIndex) {
        int fromIndex = getDistanceUnitIndex();
        if (fromIndex == toIndex) return value;
        if (toIndex == 1) {
            value /= 1.61f;
        } else value *= 1.61f;
        return value;
    }

    public static String getDistanceUnitName() {
        return getDistanceUnitIndex() == 1 ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    /**
     * Defaults to index 2 when nothing is stored.
     */
    public static int getSpeedUnitIndex() {
        return Prefs.getInt(StringDecoder.decode(""), 2);
    }

    /**
     * The first decoded name maps to 0 and the second to 2; anything else, including null, maps to
     * 1.
     */
    public static int parseSpeedUnit(String key) {
        if (StringDecoder.decode("").equalsIgnoreCase(key)) return 0;
        if (StringDecoder.decode("").equalsIgnoreCase(key)) return 2;
        return 1;
    }

    /**
     * The factor depends on the (stored, toIndex) pair: 2 to 0 multiplies by 3.6, 1 to 0 divides
     * by 0.45, 0 to 2 divides by 3.6, 1 to 2 divides by 1.61, 0 to 1 multiplies by 0.45, and 2 to
     * 1 multiplies by 1.61. With stored 2 and toIndex 0, 10 becomes 36.
     */
    public static float convertSpeed(float f, int toIndex) {
        int fromIndex = getSpeedUnitIndex();
        if (fromIndex == toIndex) return f;
        if (toIndex == 0) {
            if (fromIndex == 2) {
                f *= 3.6f;
            } else
                f /= 0.45f;
        } else if (toIndex == 2) {
            if (fromIndex == 0) {
                f /= 3.6f;
            } else
                f /= 1.61f;
        } else if (fromIndex == 0) {
            f *= 0.45f;
        } else
            f *= 1.61f;
        return f;
    }

    public static String getSpeedUnitName() {
        int speedUnitIndex = getSpeedUnitIndex();
        if (speedUnitIndex == 0) return StringDecoder.decode("");
        return speedUnitIndex == 2 ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    public static int getPressureUnitIndex() {
        return Prefs.getInt(StringDecoder.decode(""), 0);
    }

    /**
     * The factor depends on the (stored, toIndex) pair: 2 to 0 multiplies by 33.86388, 1 to 0
     * multiplies by 25.4, 0 to 2 divides by 33.86388, 1 to 2 divides by 1.3332237, 2 to 1
     * multiplies by 1.3332237, and 0 to 1 divides by 25.4. With stored 2 and toIndex 0, 30 becomes
     * about 1015.9.
     */
    public static float convertPressure(float value, int toIndex) {
        int fromIndex = getPressureUnitIndex();
        if (fromIndex == toIndex) return value;
        if (toIndex == 0) {
            if (fromIndex == 2) {
                value *= 33.86388f;
            } else value *= 25.4f;
        } else if (toIndex == 2) {
            if (fromIndex == 0) {
                value /= 33.86388f;
            } else
                value /= 1.3332237f;
        } else if (fromIndex == 2) {
            value *= 1.3332237f;
        } else value /= 25.4f;
        return value;
    }

    public static String getPressureUnitName() {
        int pressureUnitIndex = getPressureUnitIndex();
        if (pressureUnitIndex == 0) return StringDecoder.decode("");
        return pressureUnitIndex == 2 ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    public static int getTimeFormatIndex() {
        return Prefs.getInt(StringDecoder.decode(""), 1);
    }

    public CommonUtils() {
    }

    /**
     * Formats without any zone adjustment, since applyZone is false.
     */
    public static String formatTime(long millis, int fmt) {
        return formatValue(millis, fmt, "", false);
    }

    /**
     * The zone offset is applied only when applyZone is set and zone is non-empty; fmt 1 selects
     * DateUtils.formatTimestamp, and every other value uses the EXTRA_PATTERN layout.
     */
    public static String formatValue(long millis, int fmt, String zone, boolean applyZone) {
        if (applyZone && !TextUtils.isEmpty(zone)) {
            millis = DateUtils.applyZoneOffset(zone, millis);
        }
        return fmt == 1
                ? DateUtils.formatTimestamp(millis)
                : DateUtils.formatPattern(millis, DateUtils.EXTRA_PATTERN, false);
    }

    public static void setTemperatureUnit(int unit) {
        Prefs.putInt(StringDecoder.decode(""), unit);
    }

    public static int getTemperatureUnitIndex() {
        return Prefs.getInt(StringDecoder.decode(""), 0);
    }

    /**
     * toIndex 0 applies x × 1.8 + 32 and any other index applies the inverse, so 20 becomes 68 and
     * 68 becomes 20.
     */
    public static float convertTemperature(float temp, int toIndex) {
        int fromIndex = getTemperatureUnitIndex();
        if (fromIndex == toIndex) return temp;

        if (toIndex == 0) {
            temp = temp * 1.8f + 32f;
        } else
            temp = (temp - 32f) / 1.8f;
        return temp;
    }

    public static String getTemperatureUnitLabel() {
        return getTemperatureUnitIndex() == 0 ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    public static String getTemperatureUnitName() {
        return Prefs.getInt(StringDecoder.decode(""), 0) == 0
                ? StringDecoder.decode("") : StringDecoder.decode("");
    }

    public static int getPrecipitationUnitIndex() {
        return Prefs.getInt(StringDecoder.decode(""), 1);
    }

    // Precipitation unit of a value: 0 = inches, 1 = millimetres (same indices as getPrecipitationUnitIndex).
    public static int parsePrecipitationUnit(String unit) {
        return UnitConverter.INCH_UNIT.equalsIgnoreCase(unit) ? 0 : 1;
    }

    /**
     * Matching either of the first two decoded names gives 1; otherwise a match with the third
     * gives 0, and anything else gives 2.
     */
    public static int parsePressureUnit(String str) {
        return !StringDecoder.decode("").equalsIgnoreCase(str)
                && !StringDecoder.decode("").equalsIgnoreCase(str)
                ? StringDecoder.decode("").equalsIgnoreCase(str) ? 0 : 2 : 1;
    }

    // Adds delta and returns the previous value; the sum saturates at Long.MAX_VALUE
    public static long addSaturating(AtomicLong counter, long delta) {
        long current;
        long updated;
        do {
            current = counter.get();
            updated = Long.MAX_VALUE;
            // Once saturated, the counter is left untouched and Long.MAX_VALUE is returned.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            // An overflowing addition turns the sum negative, so the counter is pinned at
            // Long.MAX_VALUE: current Long.MAX_VALUE - 5 plus 10 stores Long.MAX_VALUE and returns
            // Long.MAX_VALUE - 5. A failed compareAndSet means another thread changed the counter,
            // so the loop rereads it.
            long sum = current + delta;
            if (sum >= 0L) {
                updated = sum;
            }
        } while (!counter.compareAndSet(current, updated));

        return current;
    }

    public static void setPressureUnit(int i) {
        Prefs.putInt(StringDecoder.decode(""), i);
    }

    public static void setSpeedUnit(int i) {
        Prefs.putInt(CloudBridgeManager.decodeBase64(""), i);
    }

    /**
     * For a DispatchedContinuation, reuses the cancellable continuation it holds if one can be
     * claimed and its state reset; otherwise it allocates one in mode 2, the reusable cancellable
     * mode. Other continuations get a new one in mode 1, plain cancellable.
     */
    public static final CancellableContinuationImpl toResult(Continuation wrapper) {
        CancellableContinuationImpl result;
        if (wrapper instanceof DispatchedContinuation) {
            result = ((DispatchedContinuation) wrapper).claimReusableCancellableContinuation();
            if (result != null) {
                CancellableContinuationImpl valid = result;
                if (!result.resetStateReusable()) {
                    valid = null;
                }
                if (valid != null) {
                    return valid;
                }
            }
            result = new CancellableContinuationImpl<>(wrapper, 2);
        } else {
            result = new CancellableContinuationImpl<>(wrapper, 1);
        }
        return result;
    }

    @Override
    public Object get() {
        LogTag logTag = LoaderRegistry.defaultTag;
        return AdsRegistry.instance.registry().value();
    }

    /**
     * Creates a new empty list on each call.
     */
    @Override
    public Object create() {
        return new ArrayList();
    }

    /**
     * Any argument other than a ResultItem raises ClassCastException.
     */
    @Override
    public void accept(Object v) {
        ((ResultItem) v).process();
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public String getType() {
        return "";
    }

    /**
     * Cached answer of isInstantApp and the application context it was computed for, both written
     * under the class lock that the synchronized method holds.
     */
    public static Boolean instantAppCache;
    public static Context appContext;
    public static final CommonUtils instance = new CommonUtils();

    public CommonUtils(AdContext context) {

    }

    public static MarkerIconRenderer pathHolder;

    /**
     * Volatile, so a replacement assigned on one thread is seen by others.
     */
    public static volatile ConfigHolder sharedCache = new ConfigHolder();

    public static final Metrics defaultConfig = new Metrics(0);

    public static final CommonUtils fallbackInstance;

    static {
        fallbackInstance = new CommonUtils();
    }

    /**
     * Throws the given Throwable unchecked: the cast to the type variable is erased, so checked
     * exceptions pass through without wrapping. The RuntimeException return type only lets callers
     * write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
