// Stand-in for an IronSource SDK internal (reached only from the copied IronSource internals under com/ironsource/sdk): only the called members.
package com.ironsource.sdk.d;

import android.content.Context;

/** Holder of the SDK's controller manager; the stand-in holds no controller. */
public final class ControllerHolder {

    private static final ControllerHolder INSTANCE = new ControllerHolder();

    public final Manager manager = new Manager();

    public static ControllerHolder getInstance(Context context) {
        return INSTANCE;
    }

    public static final class Manager {
        public Object controller;
    }
}
