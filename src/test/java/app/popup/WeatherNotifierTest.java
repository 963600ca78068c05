/*
 * Posts the ongoing weather notification by clicking each style option on the settings page, with
 * no city weather loaded. It checks the posted notification's flags and layout, then taps its view
 * to start the app. The system notification manager is handed to the notifier singleton before the
 * settings page is built.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.valremex.forecast.weather.properties.ConfigActivityPage;
import com.valremex.forecast.weather.properties.WelcomeActivityPage;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ongoing weather notification before any city has weather. In the app it stops on the hidden service name
 * (WeatherNotifier.getNotificationManager asks getSystemService("")); here the system's notification manager is
 * handed in for it, and everything after that is the app's own code.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherNotifierTest {

    @After
    public void forget() {
        // Dropping the singleton means the next test gets a notifier without this test's manager.
        WeatherNotifier.instance = null;
    }

    /** Either style chosen on the settings page posts notification 1001 in its own no-data view; a tap opens the app. */
    @Test
    public void eachStyleChosenInTheSettingsPostsItsNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Set before the settings page is built, so every post goes to the manager the test
        // inspects.
        WeatherNotifier.getInstance().notificationManager = manager;
        ConfigActivityPage settings = Robolectric.buildActivity(ConfigActivityPage.class).setup().get();
        // Each row holds the settings option to click, then the two layouts that style's
        // notification may use.
        int[][] styles = {{2131231295, 2131427464, 2131427465}, {2131231296, 2131427466, 2131427467}};
        for (int[] style : styles) {
            // Clearing first means that notification 1001, read below, is the one this click
            // posted.
            manager.cancelAll();
            settings.findViewById(style[0]).performClick();
            Notification posted = shadowOf(manager).getNotification(1001);
            assertTrue((posted.flags & Notification.FLAG_ONGOING_EVENT) != 0);
            assertTrue(Arrays.asList(style[1], style[2]).contains(posted.contentView.getLayoutId()));
            // The content view is inflated and its view is tapped, which fires the pending intent
            // set on it.
            posted.contentView.apply(app, null).findViewById(2131231258).performClick();
            // The tap must start WelcomeActivityPage.
            assertEquals(WelcomeActivityPage.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
