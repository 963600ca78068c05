package connectivity;

import androidx.work.NetworkType;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.Trackers;

public class ConnectionFilterC extends ConnectionFilter {

    public ConnectionFilterC(Context context, TaskExecutor connectionPreferences) {
        super((NetworkStateTracker) Trackers.getInstance(context, connectionPreferences).getNetworkStateTracker());
    }

    @Override
    public boolean accepts(Object permitted) {
        NetworkState wifiState = (NetworkState) permitted;
        // From API 26 on, a connection only counts once it is also validated
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? !wifiState.isConnected() || !wifiState.isValidated()
                : !wifiState.isConnected();
    }

    @Override
    public boolean checkNetwork(WorkSpec networkInjector) {
        return networkInjector.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }
}
