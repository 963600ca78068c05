// Stand-in for an IronSource SDK internal (device info; used by advertising.AdvertisingIdTask): only the called members. Knows no advertising id.
package com.ironsource.environment;

import android.content.Context;

public final class h_2 {

    /** Advertising id. */
    public static String C(Context context) {
        return null;
    }

    /** Limit-ad-tracking flag. */
    public static String D(Context context) {
        return null;
    }
}
