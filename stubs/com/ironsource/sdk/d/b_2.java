// Stand-in for an IronSource SDK internal (reached only from the copied IronSource internals under com/ironsource/sdk): only the called members.
package com.ironsource.sdk.d;

import android.content.Context;

/** Holder of the SDK's controller manager; the stand-in holds no controller. */
public final class b_2 {

    private static final b_2 INSTANCE = new b_2();

    public final Manager a = new Manager();

    public static b_2 a(Context context) {
        return INSTANCE;
    }

    public static final class Manager {
        public Object a;
    }
}
