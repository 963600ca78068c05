/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (the Play-services Preconditions); written from that caller, with only the members it calls. */
package preconditions;

public final class Guard {
    private Guard() {
    }

    public static <T> T notNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
