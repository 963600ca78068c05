package connectivity;

import netconfig.ServiceLocator;

import android.content.Context;
import android.os.Build;

import executor.TaskExecutor;

import jobs.Injector;

import network.NetworkState;

import trackers.NetworkStateTracker;
import trackers.TrackerRegistry;

public class UnmeteredFilter extends ConnectionFilter {

    public UnmeteredFilter(Context context, TaskExecutor connectionPreferences) {
        super((NetworkStateTracker) TrackerRegistry.getInstance(context, connectionPreferences).networkStateTracker);
    }

    @Override
    public boolean accepts(Object permitted) {
        NetworkState wifiState = (NetworkState) permitted;
        return !wifiState.isConnected || wifiState.isMetered;
    }

    @Override
    public boolean checkNetwork(Injector networkInjector) {
        ServiceLocator state = networkInjector.constraints.requiredNetworkType;
        return state == ServiceLocator.UNMETERED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && state == ServiceLocator.TEMPORARILY_UNMETERED);
    }
}
