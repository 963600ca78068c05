// Stand-in for an IronSource SDK internal (reached only from the copied IronSource internals under com/ironsource/sdk): only the called members.
package com.ironsource.environment.e;

import android.os.Looper;

/** Thread manager; gives the looper the SDK's handlers run on. */
public final class a_2 {

    public static Looper a() {
        return Looper.getMainLooper();
    }
}
