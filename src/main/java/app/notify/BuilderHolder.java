/*
 * The constructor copies a NotificationBuilder's fields into a platform Notification.Builder. It
 * also keeps a separate extras bundle and the three custom views beside it, for a
 * NotificationStyle to apply later.
 */
package app.notify;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

/** A NotificationBuilder's content carried over into the platform Notification.Builder. */
public class BuilderHolder {

    public final NotificationBuilder notificationBuilder;
    public final Notification.Builder builder;
    public final Bundle extras;
    public final RemoteViews contentView;
    public final RemoteViews bigContentView;
    public final RemoteViews headsUpContentView;

    public BuilderHolder(NotificationBuilder notificationBuilder) {
        this.notificationBuilder = notificationBuilder;
        // API 26 and up take the channel id in the constructor; older versions have no channels,
        // so channelId goes unused there.
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new Notification.Builder(notificationBuilder.context, notificationBuilder.channelId);
        } else {
            builder = new Notification.Builder(notificationBuilder.context);
        }
        // Auto-cancel is read from the flag bits. Flags of FLAG_AUTO_CANCEL | FLAG_ONGOING_EVENT
        // give a non-zero mask and true; flags without that bit give false.
        builder.setWhen(notificationBuilder.notification.when)
                .setContentTitle(notificationBuilder.contentTitle)
                .setContentText(notificationBuilder.contentText)
                .setContentIntent(notificationBuilder.contentIntent)
                .setLargeIcon(notificationBuilder.largeBitmap)
                .setNumber(notificationBuilder.number)
                .setPriority(notificationBuilder.priority)
                .setAutoCancel((notificationBuilder.notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // A new Bundle, so keys added to extras here do not land in notificationBuilder.extras;
        // null extras give an empty bundle.
        extras = notificationBuilder.extras != null ? new Bundle(notificationBuilder.extras) : new Bundle();
        contentView = notificationBuilder.contentView;
        bigContentView = notificationBuilder.bigContentView;
        headsUpContentView = notificationBuilder.headsUpContentView;
    }
}
