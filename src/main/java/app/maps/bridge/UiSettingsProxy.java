/*
 * Client-side proxy that forwards compass toggles to the remote UI-settings delegate over binder.
 */
package app.maps.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import mapsbinder.ParcelHelper;
import mapsbinder.RemoteProxy;

public final class UiSettingsProxy extends RemoteProxy implements UiSettings {
   public UiSettingsProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
   }

   @Override
   public final void setCompassEnabled(boolean enabled) throws RemoteException {
      Parcel parcel = this.obtainParcel();
      int defaultFlags = ParcelHelper.defaultFlags;
      // The flag is sent as an int, 1 for enabled and 0 for disabled, in transaction 18.
      parcel.writeInt(enabled ? 1 : 0);
      sendTransaction(18, parcel);
   }
}
