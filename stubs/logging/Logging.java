// Stand-in for Firebase datatransport's Logging (datatransport is not served); the member
// transport.LoggingExecutor calls.
package logging;

import android.util.Log;

public final class Logging {
    public static void error(String tag, String message, Throwable e) {
        Log.e("TRuntime." + tag, message, e);
    }
}
