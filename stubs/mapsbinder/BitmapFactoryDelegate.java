/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (the Maps IBitmapDescriptorFactoryDelegate binder interface); written from that caller, with only the members it calls. */
package mapsbinder;

import android.os.RemoteException;

import remoteobject.RemoteObject;

public interface BitmapFactoryDelegate {
    RemoteObject fromResourceId(int resourceId) throws RemoteException;
}
