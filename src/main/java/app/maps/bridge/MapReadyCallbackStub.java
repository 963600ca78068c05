/*
 * Handles the maps service's map-ready binder call. For code 1, it turns the received binder into
 * a GoogleMapDelegate, wraps it in a GoogleMapWrapper, and passes that to the callback held by the
 * ApiCallbackWrapper subclass.
 */
package app.maps.bridge;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import mapsbinder.BinderStub;
import mapsbinder.ParcelHelper;

import mapsapi.ApiCallbackWrapper;
import mapsapi.GoogleMapWrapper;

public abstract class MapReadyCallbackStub extends BinderStub implements MapReadyCallback {
   public MapReadyCallbackStub() {
      super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code == 1) {
         IBinder binder = data.readStrongBinder();
         GoogleMapDelegate delegate;
         // A null binder gives a null delegate, and that null is still wrapped and delivered to
         // the callback.
         if (binder == null) {
            delegate = null;
         } else {
            // When the binder lives in this process, queryLocalInterface returns the delegate
            // itself; otherwise a GoogleMapDelegateProxy sends each call across the binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (localInterface instanceof GoogleMapDelegate) {
               delegate = (GoogleMapDelegate) localInterface;
            } else {
               delegate = new GoogleMapDelegateProxy(binder);
            }
         }

         ParcelHelper.enforceNoDataAvail(data);
         GoogleMapWrapper map = new GoogleMapWrapper(delegate);
         ApiCallbackWrapper wrapper = (ApiCallbackWrapper) this;
         wrapper.callback.onReady(map);
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
