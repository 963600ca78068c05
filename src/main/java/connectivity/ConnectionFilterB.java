package connectivity;

import android.content.Context;

import executor.TaskExecutor;

import jobs.Injector;

import trackers.ChargingTracker;
import trackers.TrackerRegistry;

public class ConnectionFilterB extends ConnectionFilter {

    public ConnectionFilterB(Context context, TaskExecutor connectionPreferences) {
        super((ChargingTracker) TrackerRegistry.getInstance(context, connectionPreferences).chargingTracker);
    }

    @Override
    public boolean accepts(Object permitted) {
        return !((boolean) permitted);
    }

    @Override
    public boolean checkNetwork(Injector networkInjector) {
        return networkInjector.constraints.requiresCharging;
    }
}
