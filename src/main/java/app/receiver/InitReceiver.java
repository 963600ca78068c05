/*
 * Starts the Four service in the foreground on every broadcast this receiver gets.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.valremex.forecast.weather.my.Four;

/** Starts the app's foreground service (Four) when the broadcast it listens for arrives. */
public class InitReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // startForegroundService lets a background start proceed on newer Android, and the service
        // must then call startForeground promptly.
        ContextCompat.startForegroundService(context, new Intent(context, Four.class));
    }
}
