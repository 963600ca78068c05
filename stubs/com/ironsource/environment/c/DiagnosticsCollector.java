// Stand-in for an IronSource SDK internal (a diagnostics collector; used by advertising.AdvertisingIdTask): only the called members.
package com.ironsource.environment.c;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class DiagnosticsCollector {

    /** Set while a collection runs. */
    public final AtomicBoolean collecting = new AtomicBoolean();

    public final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
