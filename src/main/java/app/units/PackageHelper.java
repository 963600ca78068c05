/*
 * Wraps the PackageManager of a stored Context to look up package info, application info and
 * labels, and to tell whether the current binder caller is an instant app. Lookup failures reach
 * the caller as NameNotFoundException.
 */
package app.units;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public class PackageHelper {

    public final Context context;

    public PackageInfo getPackageInfo(String p, int fl) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(p, fl);
    }

    public CharSequence getAppLabel(String p) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(
                context.getPackageManager().getApplicationInfo(p, 0));
    }

    public ApplicationInfo getApplicationInfo(String p, int fl) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(p, fl);
    }

    /**
     * A call from this process's own uid reuses the cached CommonUtils check. Other callers are
     * resolved by uid to a package name on Android O and later, where an unknown uid gives false;
     * before O the answer is always false.
     */
    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return CommonUtils.isInstantApp(context);
        } else {
            if (PlatformVersion.isAtLeastO()) {
                String pkgName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
                return pkgName != null && context.getPackageManager().isInstantApp(pkgName);
            }
            return false;
        }
    }

    public PackageHelper(Context context) {
        this.context = context;
    }
}
