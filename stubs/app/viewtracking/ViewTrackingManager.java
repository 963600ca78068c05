// Stand-in for the Facebook SDK's codeless tracking manager (not served); only the members
// app.viewtracking.InitTask uses. initialize() has nothing to set up here.
package app.viewtracking;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewTrackingManager {
    public static final ViewTrackingManager INSTANCE = new ViewTrackingManager();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public void initialize() {
    }
}
