// Stand-in for an IronSource SDK internal (reached only from the copied IronSource internals under com/ironsource/sdk): only the called members.
package com.ironsource.sdk.k;

import android.os.Handler;
import android.os.Looper;

/** Handler that receives download results for a listener. */
public class DownloadHandler extends Handler {

    public Object listener;

    public DownloadHandler(Looper looper) {
        super(looper);
    }
}
