// Stand-in for an IronSource SDK internal (device info; used by advertising.AdvertisingIdTask): only the called members. Knows no advertising id.
package com.ironsource.environment;

import android.content.Context;

public final class DeviceStatus {

    /** Advertising id. */
    public static String getAdvertisingId(Context context) {
        return null;
    }

    /** Limit-ad-tracking flag. */
    public static String getLimitAdTracking(Context context) {
        return null;
    }
}
