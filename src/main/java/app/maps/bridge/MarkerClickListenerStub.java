/*
 * Handles the maps service's marker-click binder call. For code 1, it wraps the marker, reads its
 * tag and, when the tag is a Status, records the marker as selected, binds the status into the
 * sheet's panel and expands the bottom sheet. It always replies with whether the marker's title is
 * empty. Any other code returns false.
 */
package app.maps.bridge;

import R.CoordinatorBinding;

import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

import mapsbinder.BinderStub;
import mapsbinder.MarkerDelegate;
import mapsbinder.MarkerDelegateStub;
import mapsbinder.ParcelHelper;

import mapsapi.GoogleMapWrapper;
import mapsapi.MarkerClickBridge;

import mapobjects.MapMarker;
import mapobjects.RemoteCallException;

import app.ui.StatusItemView;

import app.radar.ui.MapSheetFragment;

import ads.cache.TodayValueMapper;

import app.model3.Status;

import remoteobject.RemoteObjectWrapper;

public abstract class MarkerClickListenerStub extends BinderStub implements MarkerClickListener {
   public MarkerClickListenerStub() {
      super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code == 1) {
         MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
         ParcelHelper.enforceNoDataAvail(data);
         GoogleMapWrapper.MarkerClickHandler handler = ((MarkerClickBridge) this).listener;
         MapMarker marker = new MapMarker(markerDelegate);
         // The handler must be a TodayValueMapper whose usageRepository is a MapSheetFragment;
         // otherwise the cast throws.
         MapSheetFragment sheet = (MapSheetFragment) ((TodayValueMapper) handler).usageRepository;
         Objects.requireNonNull(sheet);

         Object tag;
         try {
            tag = RemoteObjectWrapper.unwrap(marker.delegate.getTag());
         } catch (RemoteException e) {
            throw new RemoteCallException(e);
         }

         if (tag instanceof Status) {
            try {
               // The tag is fetched again through a second remote call, and the Status cast below
               // relies on it.
               tag = RemoteObjectWrapper.unwrap(marker.delegate.getTag());
            } catch (RemoteException e) {
               throw new RemoteCallException(e);
            }

            Status status = (Status) tag;
            sheet.sheetCallback.selectedMarker = marker;
            ((CoordinatorBinding) sheet.binding).minutiaPanel.bind(status);
            BottomSheetBehavior<StatusItemView> behavior = sheet.sheetBehavior;
            if (behavior != null) {
               // State 3 is BottomSheetBehavior.STATE_EXPANDED; without an attached behavior the
               // panel is bound but not expanded.
               behavior.setState(3);
            }
         }

         String title;
         try {
            title = marker.delegate.getTitle();
         } catch (RemoteException e) {
            throw new RemoteCallException(e);
         }

         boolean empty = TextUtils.isEmpty(title);
         reply.writeNoException();
         // The reply int stands for a boolean. TextUtils.isEmpty treats null as empty, so a null
         // or "" title writes 1 and "Rain" writes 0.
         reply.writeInt(empty ? 1 : 0);
         return true;
      } else {
         return false;
      }
   }
}
