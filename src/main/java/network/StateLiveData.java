/*
 * Answers isOffline by asking ConnectivityManager for the active network on every call. refresh
 * publishes that answer into two LiveData values, setting them to opposite booleans. Observers get
 * nothing until refresh is first called.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import core.ApplicationHolder;

// App-wide network state: "offline" (ads are skipped, banners cleared) and "connected" (retry what needs the network).
public class StateLiveData implements NetworkMonitor, ConnectionChecker {
    public final MutableLiveData<Boolean> state = new MutableLiveData<>();
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>();

    public LiveData<Boolean> getState() {
        return state;
    }

    public LiveData<Boolean> getConnected() {
        return connected;
    }

    @Override
    public boolean isOffline() {
        Context context = ApplicationHolder.context;
        // The device counts as offline until the application context has been stored.
        if (context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both end up as offline below.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }

    // Purchase state is not tracked here: unpaid.
    public boolean isAdFree() {
        return false;
    }

    @Override
    public void refresh() {
        boolean offline = isOffline();
        // postValue can be called from any thread; observers see the value later on the main
        // thread, and several quick posts may collapse into the last one.
        state.postValue(offline);
        connected.postValue(!offline);
    }
}
