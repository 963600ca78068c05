/*
 * Gates work that asks for the battery not to be low, using the shared battery-not-low tracker
 * from the WorkManager trackers.
 */
package connectivity;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.Trackers;

public class ConnectionFilterA extends ConstraintController {

    public ConnectionFilterA(Context context, TaskExecutor taskExecutor) {
        super((BatteryNotLowTracker) Trackers.getInstance(context, taskExecutor).getBatteryNotLowTracker());
    }

    @Override
    public boolean isConstrained(Object value) {
        // A true reading means the battery is fine, so work is held only when the value is false;
        // a null value fails on unboxing.
        return !((boolean) value);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }
}
