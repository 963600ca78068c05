/*
 * Location callback for LocationActivity. On each fix it posts a Stub event to the default
 * EventBus and logs a start event. It then subscribes a SearchResultCallback to a RequestManager
 * request keyed by the coordinates, so the result flows back to the activity. getContext supplies
 * the application context to LocationHelper.
 */
package app.ui2;

import android.content.Context;
import android.location.Location;

import analytics.cloud.CloudBridgeManager;
import org.greenrobot.eventbus.EventBus;
import app.popup.EventLogger;
import app.popup.RequestManager;
import device.util.LocationHelper;
import app.value.Stub;

import java.util.Objects;

public class WeatherLocationListener implements LocationHelper.Callback {
    public final LocationActivity activity;

    public WeatherLocationListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity.getApplicationContext();
    }

    @Override
    public void onLocation(Location location) {
        // Latitude and longitude are joined with a separator into one query string. A null
        // location sends an empty string rather than skipping the request.
        String s = location != null ? location.getLatitude() + CloudBridgeManager.decodeBase64("") + location.getLongitude() : "";
        LocationActivity viewModel = this.activity;
        Objects.requireNonNull(viewModel);

        EventBus.getDefault().post(new Stub());
        EventLogger.getInstance().logStart();
        RequestManager networkManager = RequestManager.getInstance();
        SearchResultCallback locationResultConsumer = new SearchResultCallback(viewModel);
        networkManager.subscribe(CloudBridgeManager.decodeBase64(""), s, locationResultConsumer);
    }
}
