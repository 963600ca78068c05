// Stand-in for an IronSource SDK internal (reached only from the copied IronSource internals under com/ironsource/sdk): only the called members.
package com.ironsource.sdk.utils;

import android.content.SharedPreferences;

/** Holder of the SDK's shared preferences; the stand-in has none. */
public final class SdkPreferences {

    private static final SdkPreferences INSTANCE = new SdkPreferences();

    public SharedPreferences preferences;

    public static SdkPreferences getInstance() {
        return INSTANCE;
    }
}
