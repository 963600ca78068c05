// Stand-in for the Facebook SDK's crash shield handler (not served), as called by app.viewtracking: nothing is
// ever disabled here, and a caught throwable is dropped.
package data;

public final class WeatherRepository {
    public static boolean isDisabled(Object o) {
        return false;
    }

    public static void handle(Throwable e, Object o) {
    }
}
