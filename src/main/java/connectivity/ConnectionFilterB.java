package connectivity;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.Trackers;

public class ConnectionFilterB extends ConnectionFilter {

    public ConnectionFilterB(Context context, TaskExecutor connectionPreferences) {
        super((BatteryChargingTracker) Trackers.getInstance(context, connectionPreferences).getBatteryChargingTracker());
    }

    @Override
    public boolean accepts(Object permitted) {
        return !((boolean) permitted);
    }

    @Override
    public boolean checkNetwork(WorkSpec networkInjector) {
        return networkInjector.constraints.requiresCharging();
    }
}
