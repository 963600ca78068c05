package connectivity;

import netconfig.ServiceLocator;

import android.content.Context;
import android.os.Build;

import executor.TaskExecutor;

import jobs.Injector;

import network.NetworkState;

import trackers.NetworkStateTracker;
import trackers.TrackerRegistry;

public class ConnectionFilterC extends ConnectionFilter {

    public ConnectionFilterC(Context context, TaskExecutor connectionPreferences) {
        super((NetworkStateTracker) TrackerRegistry.getInstance(context, connectionPreferences).networkStateTracker);
    }

    @Override
    public boolean accepts(Object permitted) {
        NetworkState wifiState = (NetworkState) permitted;
        // From API 26 on, a connection only counts once it is also validated
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? !wifiState.isConnected || !wifiState.isValidated
                : !wifiState.isConnected;
    }

    @Override
    public boolean checkNetwork(Injector networkInjector) {
        return networkInjector.constraints.requiredNetworkType == ServiceLocator.CONNECTED;
    }
}
