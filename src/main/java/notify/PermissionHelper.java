/*
 * Wraps ActivityCompat so that each request also stores its code in the static state field. The
 * permission result itself still arrives through the activity's own callback.
 */
package notify;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission requests of the screens.
 */
public class PermissionHelper {

    /** Request code of the last request. */
    public static int state;

    public static void request(Activity activity, String[] permissions, int requestCode) {
        // Set before asking, so state already holds the new code when the result callback runs.
        state = requestCode;
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static class Rationale {
        /** The permission can no longer be asked for: opens the app's system settings page. */
        public static void show(Activity activity, String permission) {
            // shouldShowRequestPermissionRationale returns false both after a permanent denial and
            // before the permission was ever requested, so calling show too early also opens
            // settings.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
            }
        }
    }
}
