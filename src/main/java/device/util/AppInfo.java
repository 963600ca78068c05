/*
 * Reads the host app's package name, version name and label through ApplicationHolder.context,
 * which must be set before any of these calls. It also reports whether the device's API level
 * reaches a given value.
 */
package device.util;

import core.ApplicationHolder;

import analytics.cloud.CloudBridgeManager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppInfo {
    public static final String TEXT = CloudBridgeManager.decodeBase64("");

    public static String getPrefixedPackageName() {
        return CloudBridgeManager.decodeBase64("") + getPackageName();
    }

    /**
     * True when the running platform's API level is equal to or above the argument.
     */
    public static boolean isSdkAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }

    public static String getVersionName() {
        Context context = ApplicationHolder.context;
        String packageName = getPackageName();
        // Stays empty when the package manager cannot find the package, because that exception is
        // only logged.
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getAppName() {
        Context context = ApplicationHolder.context;
        // The label comes from the application info and is resolved through the package manager,
        // then converted to a String.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPackageName() {
        return ApplicationHolder.context.getPackageName();
    }
}
