// Stand-in for an IronSource SDK internal (a diagnostics collector; used by advertising.AdvertisingIdTask): only the called members.
package com.ironsource.environment.c;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {

    /** Set while a collection runs. */
    public final AtomicBoolean IWI = new AtomicBoolean();

    public final Map<String, Object> values = new HashMap<>();

    public void IWI(String key, Object value) {
        values.put(key, value);
    }
}
