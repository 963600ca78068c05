// Stand-in for an IronSource SDK internal (reached only from the copied IronSource internals under com/ironsource/sdk): only the called members.
package com.ironsource.sdk.utils;

import android.content.SharedPreferences;

/** Holder of the SDK's shared preferences; the stand-in has none. */
public final class b_2 {

    private static final b_2 INSTANCE = new b_2();

    public SharedPreferences a;

    public static b_2 a() {
        return INSTANCE;
    }
}
