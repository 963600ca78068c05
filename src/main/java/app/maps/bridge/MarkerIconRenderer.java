/*
 * Binder interface that returns a remotely wrapped marker icon for a given map coordinate.
 */
package app.maps.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import remoteobject.RemoteObject;

public interface MarkerIconRenderer extends IInterface {
   RemoteObject renderMarkerIcon(LatLng latLng) throws RemoteException;
}
