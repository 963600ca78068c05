package connectivity;

import android.content.Context;

import executor.TaskExecutor;

import jobs.Injector;

import trackers.StorageNotLowTracker;
import trackers.TrackerRegistry;

public class ConnectionFilterD extends ConnectionFilter {

    public ConnectionFilterD(Context context, TaskExecutor connectionPreferences) {
        super((StorageNotLowTracker) TrackerRegistry.getInstance(context, connectionPreferences).storageNotLowTracker);
    }

    @Override
    public boolean accepts(Object permitted) {
        return !((boolean) permitted);
    }

    @Override
    public boolean checkNetwork(Injector networkInjector) {
        return networkInjector.constraints.requiresStorageNotLow;
    }

}
