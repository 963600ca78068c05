/*
 * Runs the foreground service Four through create and one start command, then reads what
 * Robolectric's shadow recorded of its startForeground call. The second test calls Six's onReceive
 * with a boot intent and reads the service start it caused from the application's shadow.
 */
package com.valremex.forecast.weather.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The foreground service (Four) and the receiver that starts it (Six), as the manifest names them. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    /** Four goes to the foreground with the ongoing weather notification, on a channel it registered. */
    @Test
    public void fourRunsInTheForegroundWithTheWeatherNotification() {
        // startCommand(0, 1) passes flags 0 and start id 1. create runs first, as on a device.
        Four four = Robolectric.buildService(Four.class).create().startCommand(0, 1).get();

        // 1001 is the id the service must pass to startForeground.
        assertEquals(1001, shadowOf(four).getLastForegroundNotificationId());
        Notification n = shadowOf(four).getLastForegroundNotification();
        // FLAG_ONGOING_EVENT must be set. A non-null contentView means the notification carries a
        // RemoteViews layout.
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertNotNull(n.contentView);
        NotificationManager manager = four.getSystemService(NotificationManager.class);
        // The channel is looked up by the notification's own channel id, so this fails if that
        // channel was never created.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel(n.getChannelId()).getImportance());
    }

    /** The boot broadcast makes Six start Four. */
    @Test
    public void sixStartsFour() {
        Application app = RuntimeEnvironment.getApplication();
        // onReceive is called on a new Six directly, so no manifest intent filter is exercised
        // here.
        new Six().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertEquals(Four.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
