/*
 * Gates work that asks for the device to be charging, using the shared battery-charging tracker
 * from the WorkManager trackers.
 */
package connectivity;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.Trackers;

public class ConnectionFilterB extends ConstraintController {

    public ConnectionFilterB(Context context, TaskExecutor taskExecutor) {
        super((BatteryChargingTracker) Trackers.getInstance(context, taskExecutor).getBatteryChargingTracker());
    }

    @Override
    public boolean isConstrained(Object value) {
        // A true reading means the device is charging, so work is held only when the value is
        // false; a null value fails on unboxing.
        return !((boolean) value);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging();
    }
}
