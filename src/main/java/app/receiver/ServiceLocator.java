/*
 * Entry.instance is built when Entry is first initialized, which the JVM does once and
 * thread-safely.
 */
package app.receiver;

/** Holds the single entry handed to the foreground service's notifier (ForegroundService). */
public class ServiceLocator {

    public static class Holder {

        public static final class Entry {
            public static final Entry instance = new Entry();
        }
    }
}
