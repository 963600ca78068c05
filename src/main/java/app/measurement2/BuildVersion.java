/*
 * Reports whether the device's SDK level is Android N (Nougat) or later.
 */
package app.measurement2;

import android.os.Build;

public final class BuildVersion {

    public static boolean isAtLeastNougat() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
