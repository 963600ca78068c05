/*
 * Gates work that needs an unmetered network, reading the shared network state tracker and
 * matching the required network type per API level.
 */
package connectivity;

import androidx.work.NetworkType;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.Trackers;

public class UnmeteredFilter extends ConstraintController {

    public UnmeteredFilter(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean isConstrained(Object value) {
        NetworkState networkState = (NetworkState) value;
        // Held when offline or on a metered link; unlike the connected-network check, validation
        // is not looked at here.
        return !networkState.isConnected() || networkState.isMetered();
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        NetworkType state = workSpec.constraints.getRequiredNetworkType();
        // TEMPORARILY_UNMETERED is matched only from API 30 (R) up; on older releases such a
        // request is not treated as an unmetered requirement here.
        return state == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && state == NetworkType.TEMPORARILY_UNMETERED);
    }
}
