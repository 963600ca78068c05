/*
 * Lazily creates a single shared PackageHelper while holding the INSTANCE lock; the first caller's
 * context, switched to its application context when one exists, is kept, and later contexts are
 * ignored.
 */
package app.units;

import android.content.Context;

public class PackageHelperHolder {

    public static PackageHelperHolder INSTANCE = new PackageHelperHolder();

    public PackageHelper helper = null;

    public static PackageHelper getHelper(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.helper == null) {
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                INSTANCE.helper = new PackageHelper(context);
            }
            return INSTANCE.helper;
        }
    }
}
