/*
 * Answers the maps service's info-window binder calls for a marker. Transaction code 1 builds a
 * popup: a FrameLayout holding one styled TextView that shows the marker's title. Code 2 replies
 * with a wrapper around null. Any other code returns false, so the call is reported as unhandled.
 */
package app.maps.bridge;

import android.os.Parcel;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valremex.forecast.weather.R;

import java.util.Objects;

import mapsbinder.BinderStub;
import mapsbinder.MarkerDelegate;
import mapsbinder.MarkerDelegateStub;
import mapsbinder.ParcelHelper;

import mapsapi.GoogleMapWrapper;
import mapsapi.InfoWindowAdapterBridge;

import app.ui.ContextHolder;

import app.dynamite.DynamiteLoaderHelper;

import mapobjects.RemoteCallException;

import remoteobject.RemoteObjectWrapper;

public abstract class InfoWindowAdapterStub extends BinderStub implements InfoWindowAdapter {
   public InfoWindowAdapterStub() {
      super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only codes 1 and 2 are served; each reads one marker binder and checks that no extra data
      // follows it.
      if (code != 1) {
         if (code != 2) {
            return false;
         } else {
            MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(data);
            // The cast assumes every concrete subclass is an InfoWindowAdapterBridge; any other
            // subclass fails here with a ClassCastException.
            GoogleMapWrapper.ContextProvider provider = ((InfoWindowAdapterBridge) this).adapter;
            Objects.requireNonNull(marker, "null reference");
            Objects.requireNonNull(provider);
            RemoteObjectWrapper result = new RemoteObjectWrapper<>(null);
            // The no-exception header must be written before the payload, because the caller reads
            // that header first.
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, result);
            return true;
         }
      } else {
         MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
         ParcelHelper.enforceNoDataAvail(data);
         GoogleMapWrapper.ContextProvider holder = ((InfoWindowAdapterBridge) this).adapter;
         Objects.requireNonNull(marker, "null reference");
         // The provider must be a ContextHolder, whose context is used to build both views.
         ContextHolder contextHolder = (ContextHolder) holder;
         Objects.requireNonNull(contextHolder);
         FrameLayout layout = new FrameLayout(contextHolder.context);
         TextView textView = new TextView(contextHolder.context);
         textView.setBackgroundResource(R.drawable.map_popup);
         // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 13sp; a colour of -1 is
         // 0xFFFFFFFF, opaque white.
         textView.setTextSize(2, 13.0F);
         textView.setTextColor(-1);
         int verticalPadding = DynamiteLoaderHelper.dpToPx(6.0F);
         int horizontalPadding = DynamiteLoaderHelper.dpToPx(12.0F);
         textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
         String title;
         try {
            title = marker.getTitle();
         } catch (RemoteException e) {
            throw new RemoteCallException(e);
         }

         textView.setText(title);
         // The value -2 is WRAP_CONTENT, so the popup sizes itself to its text; the 10dp bottom
         // margin leaves a gap below the bubble.
         FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
         params.bottomMargin = DynamiteLoaderHelper.dpToPx(10.0F);
         layout.addView(textView, params);
         RemoteObjectWrapper wrapper = new RemoteObjectWrapper<>(layout);
         reply.writeNoException();
         ParcelHelper.writeStrongInterface(reply, wrapper);
         return true;
      }
   }
}
