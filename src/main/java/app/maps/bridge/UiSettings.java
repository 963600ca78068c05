/*
 * Binder interface for turning the map's compass on or off remotely.
 */
package app.maps.bridge;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettings extends IInterface {
   void setCompassEnabled(boolean enabled) throws RemoteException;
}
