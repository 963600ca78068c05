// Stand-in for an IronSource SDK internal (reached only from the copied IronSource internals under com/ironsource/sdk): only the called members.
package com.ironsource.environment.e;

import android.os.Looper;

/** Thread manager; gives the looper the SDK's handlers run on. */
public final class ThreadManager {

    public static Looper getLooper() {
        return Looper.getMainLooper();
    }
}
