/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (the Maps RuntimeRemoteException); written from that caller, with only the members it calls. */
package mapobjects;

import android.os.RemoteException;

public class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
