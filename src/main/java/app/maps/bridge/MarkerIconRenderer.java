package app.maps.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MarkerIconRenderer extends IInterface {
   IObjectWrapper renderMarkerIcon(LatLng latLng) throws RemoteException;
}
