// Stand-in for androidx.browser's ICustomTabsService binder proxy (the copied one was not kept); only the
// members tabs.CustomTabsClient calls, passed on to the served AIDL interface.
package tabsbinder;

import android.os.IBinder;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;

public class Proxy {
    public final ICustomTabsService service;

    public Proxy(IBinder remote) {
        this.service = ICustomTabsService.Stub.asInterface(remote);
    }

    public boolean keepAliveInternal(long flags) throws RemoteException {
        return service.warmup(flags);
    }

    public boolean newSessionInternal(CallbackStub callback) throws RemoteException {
        return service.newSession(callback);
    }
}
