// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// the logger whose error level the service tasks and the upload engine write to.
package app.measurement;

import android.util.Log;

/**
 * error is one Level per logger. Level.log writes only the message to the Android error log under
 * tag FA, leaving args out.
 */
public final class MeasurementLog {
    public final Level error = new Level();

    public static final class Level {
        public void log(String message, Object... args) {
            Log.e("FA", message);
        }
    }
}
