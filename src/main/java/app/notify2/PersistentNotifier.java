/*
 * Supplies the foreground service with its notification. createChannel registers WeatherNotifier's
 * channel on API 26 and up. buildNotification starts from WeatherNotifier's base builder, picks
 * one of two content layouts and returns the result with its id. createChannel has to run first,
 * or the notification carries no channel id.
 */
package app.notify2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import app.popup.WeatherNotifier;
import app.receiver.ServiceLocator;
import app.util.SettingsStore;

import service.foreground.ServiceDelegate;

/**
 * Notification of the foreground service: the app's ongoing weather notification (WeatherNotifier's
 * channel, builder and views, id 1001).
 */
public class PersistentNotifier implements ServiceDelegate {

    public final ServiceLocator.Holder.Entry entry;
    public NotificationChannel channel;

    public PersistentNotifier(ServiceLocator.Holder.Entry entry) {
        this.entry = entry;
    }

    public void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            // Kept in channel so buildNotification can set the same id; below API 26 it stays
            // null.
            channel = WeatherNotifier.getInstance().createChannel();
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public NotifyResult buildNotification(Service service) {
        WeatherNotifier notifier = WeatherNotifier.getInstance();
        Notification.Builder builder = notifier.createBaseBuilder(service);
        if (channel != null) {
            builder.setChannelId(channel.getId());
        }
        // When SettingsStore.getLimit() returns 9000 the plain remote views are used; for any
        // other value the forecast views are used.
        builder.setContent(SettingsStore.getLimit() == 9000
                ? notifier.buildRemoteViews(service, false) : notifier.buildForecastViews(service, false));
        return new NotifyResult(1001, builder.build());
    }

    public static class NotifyResult {
        public final int notificationId;
        public final Notification notification;

        public NotifyResult(int notificationId, Notification notification) {
            this.notificationId = notificationId;
            this.notification = notification;
        }
    }
}
