package connectivity;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.constraints.trackers.Trackers;

public class ConnectionFilterD extends ConnectionFilter {

    public ConnectionFilterD(Context context, TaskExecutor connectionPreferences) {
        super((StorageNotLowTracker) Trackers.getInstance(context, connectionPreferences).getStorageNotLowTracker());
    }

    @Override
    public boolean accepts(Object permitted) {
        return !((boolean) permitted);
    }

    @Override
    public boolean checkNetwork(WorkSpec networkInjector) {
        return networkInjector.constraints.requiresStorageNotLow();
    }

}
