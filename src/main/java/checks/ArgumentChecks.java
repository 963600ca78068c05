/*
 * Static helpers: every check variant delegates to checkNotNull, which fails only on null and puts
 * the given name in the NullPointerException message.
 */
package checks;

// Argument and value checks (Kotlin-style null checks, equality, comparison).
public class ArgumentChecks {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkNotEmpty(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void requireNonNull(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        checkNotNull(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String name) {
        checkNotNull(value, name);
    }

    // Plain argument check on the decoded bytes; it transforms nothing.
    public static void validateBytes(byte[] value, String name) {
        checkNotNull(value, name);
    }

    public static String stringPlus(String prefix, Object value) {
        // String concatenation turns a null value or a null prefix into the text null.
        return prefix + value;
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal and a null never equals a non-null; otherwise the first operand's
        // equals decides.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static int compare(int a, int b) {
        // Compares without subtraction, so extremes such as MIN_VALUE against 1 still give -1.
        return a < b ? -1 : (a == b ? 0 : 1);
    }
}
