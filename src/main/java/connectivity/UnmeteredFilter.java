package connectivity;

import androidx.work.NetworkType;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.Trackers;

public class UnmeteredFilter extends ConnectionFilter {

    public UnmeteredFilter(Context context, TaskExecutor connectionPreferences) {
        super((NetworkStateTracker) Trackers.getInstance(context, connectionPreferences).getNetworkStateTracker());
    }

    @Override
    public boolean accepts(Object permitted) {
        NetworkState wifiState = (NetworkState) permitted;
        return !wifiState.isConnected() || wifiState.isMetered();
    }

    @Override
    public boolean checkNetwork(WorkSpec networkInjector) {
        NetworkType state = networkInjector.constraints.getRequiredNetworkType();
        return state == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && state == NetworkType.TEMPORARILY_UNMETERED);
    }
}
