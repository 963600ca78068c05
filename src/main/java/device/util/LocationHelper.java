/*
 * Requests one location fix from every enabled provider and reports it to a Callback.
 * requestSingleLocation registers one shared SingleUpdateListener with each provider. The first
 * fix delivered goes to the callback, stops that listener's updates and clears its callback, so
 * later fixes are not reported. The listener's constructor also schedules a LocationTimeoutTask on
 * the calling thread's looper six seconds later, and the static listener field tracks only the
 * latest request.
 */
package device.util;

import scheduling.LocationTimeoutTask;

import analytics.cloud.CloudBridgeManager;

import app.popup.CodecService;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class LocationHelper {
    public static SingleUpdateListener listener;

    // Removes the given request's listener unless it has delivered already; the latest request's stays.
    public static void stopUpdates(SingleUpdateListener target) {
        // A null callback means this listener has already delivered, so nothing is left to remove
        // and no context is available to reach the location service.
        if (target.callback == null) {
            return;
        }
        LocationManager locationManager =
                (LocationManager)
                        target.callback.getContext().getSystemService(
                                CloudBridgeManager.decodeBase64(
                                        ""));
        locationManager.removeUpdates(target);
        if (listener == target) {
            listener = null;
        }
    }

    public static class SingleUpdateListener implements LocationListener {
        /**
         * Cleared after the first delivery; stopUpdates and deliver both treat null as already
         * finished.
         */
        public Callback callback;

        public SingleUpdateListener(Callback callback) {
            this.callback = callback;
            new Handler(Looper.myLooper())
                    .postDelayed(new LocationTimeoutTask(this, 2), 6000L);
        }

        // Reports the location once, then stops this request's updates.
        public final void deliver(Location location) {
            Callback callback = this.callback;
            if (callback != null) {
                callback.onLocation(location);
            }
            // This must run before the callback is cleared, because stopUpdates needs the
            // callback's context. In the reverse order it would return early and leave the
            // listener registered.
            LocationHelper.stopUpdates(this);
            this.callback = null;
        }

        @Override // android.location.LocationListener
        public void onLocationChanged(List<Location> locations) {
            int size = locations.size();
            // Only the first location in a batch reaches the callback, because deliver clears it
            // after the first one.
            for (int i = 0; i < size; i++) {
                onLocationChanged(locations.get(i));
            }
        }

        @Override // android.location.LocationListener
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override // android.location.LocationListener
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override // android.location.LocationListener
        public void onProviderEnabled(String provider) {
        }

        @Override // android.location.LocationListener
        public void onProviderDisabled(String provider) {
        }

        @Override // android.location.LocationListener
        public void onFlushComplete(int requestCode) {
        }
    }

    public interface Callback {
        Context getContext();

        void onLocation(Location location);
    }

    @SuppressLint({"MissingPermission"})
    public static void requestSingleLocation(Context context, Callback callback) {
        // Without the permission that CodecService checks, the callback receives null at once.
        if (!CodecService.getInstance().hasRequiredPermission(context)) {
            callback.onLocation(null);
            return;
        }
        LocationManager manager =
                (LocationManager)
                        context.getSystemService(
                                CloudBridgeManager.decodeBase64(
                                        ""));
        List<String> providers = manager.getProviders(true);
        if (providers != null && !providers.isEmpty()) {
            listener = new SingleUpdateListener(callback);
            for (String provider : providers) {
                // A null looper makes each update arrive on the calling thread's looper.
                manager.requestSingleUpdate(provider, listener, null);
            }
            return;
        }
        // No enabled provider also yields a null location.
        callback.onLocation(null);
    }
}
