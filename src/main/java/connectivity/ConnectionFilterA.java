package connectivity;

import android.content.Context;

import executor.TaskExecutor;

import jobs.Injector;

import trackers.BatteryNotLowTracker;
import trackers.TrackerRegistry;

public class ConnectionFilterA extends ConnectionFilter {

    public ConnectionFilterA(Context context, TaskExecutor connectionPreferences) {
        super((BatteryNotLowTracker) TrackerRegistry.getInstance(context, connectionPreferences).batteryNotLowTracker);
    }

    @Override
    public boolean accepts(Object permitted) {
        return !((boolean) permitted);
    }

    @Override
    public boolean checkNetwork(Injector networkInjector) {
        return networkInjector.constraints.requiresBatteryNotLow;
    }
}
