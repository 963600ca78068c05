/* Stand-in for a Play-services Maps binder internal, which is not served here. Only the copied binder
 * stubs in app.maps.bridge (which nothing in the app reaches) use it; written from those callers. */
package mapsbinder;

import android.os.IInterface;
import android.os.RemoteException;

import remoteobject.RemoteObject;

/** A map marker as the Maps service hands it over. */
public interface MarkerDelegate extends IInterface {
    String getTitle() throws RemoteException;

    RemoteObject getTag() throws RemoteException;
}
