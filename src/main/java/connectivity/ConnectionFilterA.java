package connectivity;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.Trackers;

public class ConnectionFilterA extends ConnectionFilter {

    public ConnectionFilterA(Context context, TaskExecutor connectionPreferences) {
        super((BatteryNotLowTracker) Trackers.getInstance(context, connectionPreferences).getBatteryNotLowTracker());
    }

    @Override
    public boolean accepts(Object permitted) {
        return !((boolean) permitted);
    }

    @Override
    public boolean checkNetwork(WorkSpec networkInjector) {
        return networkInjector.constraints.requiresBatteryNotLow();
    }
}
