// Stand-in for a shrunk Play-services internal holding a shared executor (read by ads.AdPaidEventListener.then).
package jq;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
