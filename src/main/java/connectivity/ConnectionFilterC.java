/*
 * Gates work that needs a connected network, reading the shared network state tracker; what counts
 * as connected depends on the running API level.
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

public class ConnectionFilterC extends ConstraintController {

    public ConnectionFilterC(Context context, TaskExecutor taskExecutor) {
        super((NetworkStateTracker) Trackers.getInstance(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    public boolean isConstrained(Object value) {
        // The value must be a NetworkState or the cast throws; for example a connected but
        // unvalidated network holds work on API 26 yet lets it run on API 25.
        NetworkState networkState = (NetworkState) value;
        // From API 26 on, a connection only counts once it is also validated
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? !networkState.isConnected() || !networkState.isValidated()
                : !networkState.isConnected();
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // Only NetworkType.CONNECTED is matched, so work asking for UNMETERED or other network
        // types is left to other controllers.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }
}
