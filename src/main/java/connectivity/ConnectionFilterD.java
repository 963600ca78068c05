/*
 * Gates work that asks for storage not to be low, using the shared storage-not-low tracker from
 * the WorkManager trackers.
 */
package connectivity;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.constraints.trackers.Trackers;

public class ConnectionFilterD extends ConstraintController {

    public ConnectionFilterD(Context context, TaskExecutor taskExecutor) {
        super((StorageNotLowTracker) Trackers.getInstance(context, taskExecutor).getStorageNotLowTracker());
    }

    @Override
    public boolean isConstrained(Object value) {
        // A true reading means storage is fine, so work is held only when the value is false; a
        // null value fails on unboxing.
        return !((boolean) value);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow();
    }

}
