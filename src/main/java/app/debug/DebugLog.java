/*
 * Writes each message at debug level under the DebugLog tag through android.util.Log.
 */
package app.debug;

import android.util.Log;

/** Debug logging of the app; the messages go to logcat. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        Log.d("DebugLog", message);
    }
}
