// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// A task run against the host's service; the flag is the one given at construction.
package app.measurement2;

import android.os.RemoteException;

public abstract class BaseServiceTask {
    public final ServiceHolder.Host host;
    public final boolean flag;

    public BaseServiceTask(ServiceHolder.Host host, boolean flag) {
        this.host = host;
        this.flag = flag;
    }

    public abstract void run() throws RemoteException;
}
