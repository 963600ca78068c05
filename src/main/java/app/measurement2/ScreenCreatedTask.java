/*
 * Service task that reports an activity's creation to the host's ActivityCallbacks. The
 * constructor hands the holder's host and true to BaseServiceTask; run rebuilds the saved state
 * and calls onActivityCreated with the wrapped activity and the inherited flag.
 */
package app.measurement2;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;

import java.util.Objects;

public final class ScreenCreatedTask extends BaseServiceTask {

    public final Activity activity;
    public final ServiceHolder serviceHolder;
    public final Bundle savedState;

    public ScreenCreatedTask(ServiceHolder serviceHolder, Bundle savedState, Activity activity) {
        super(serviceHolder.host, true);
        this.serviceHolder = serviceHolder;
        this.savedState = savedState;
        this.activity = activity;
    }

    @Override
    public final void run() throws RemoteException {
        Bundle savedBundle = null;
        // Only the nested Bundle under the one checked key carries over: other keys are dropped, a
        // non-Bundle value yields an empty Bundle, and a null savedState passes null.
        if (savedState != null) {
            savedBundle = new Bundle();
            if (savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object savedScreen = savedState.get("com.google.app_measurement.screen_service");
                if (savedScreen instanceof Bundle) {
                    savedBundle.putBundle("com.google.app_measurement.screen_service", (Bundle) savedScreen);
                }
            }
        }

        ActivityCallbacks callbacks = serviceHolder.host.callbacks;
        // Null callbacks throw NullPointerException here, so onActivityCreated is never reached.
        Objects.requireNonNull(callbacks, "null reference");
        callbacks.onActivityCreated(new ObjectWrapper<>(activity), savedBundle, flag);

    }
}
