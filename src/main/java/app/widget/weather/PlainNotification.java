/*
 * Fills the large notification layout for types 101, 201, 301 and 401. All of the work happens in
 * createPendingIntent, which edits the RemoteViews it is given in place. Per type it picks an
 * event label, a description string and a white icon. It then logs the label, wires the close
 * button to a broadcast that carries the label, and returns the tap intent built by
 * payload.createWelcomePendingIntent.
 */
package app.widget.weather;

import analytics.cloud.SqlStrings;


import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.popup.EventLogger;
import app.widget.BaseRemoteViewsBuilder;
import com.valremex.forecast.weather.R;

public class PlainNotification extends BaseRemoteViewsBuilder {

    /**
     * Selects the label, text and icon in createPendingIntent, and also serves as the broadcast
     * request code.
     */
    public final int notificationType;
    public final WeatherWidgetHelper payload;

    public PlainNotification(Context context, int type, WeatherWidgetHelper weatherWidgetHelper) {
        super(context, R.layout.notification_normal_large_view);
        notificationType = type;
        payload = weatherWidgetHelper;
    }

    @Override
    public PendingIntent createPendingIntent(RemoteViews remoteViews, int flags) {
        EventLogger eventLogger = EventLogger.getInstance();
        String notificationEventLabel = null;
        String description = null;
        // Types 101 and 201 share the text and rain icon and differ only in their label. Any other
        // type leaves the label and description null, so nothing is logged, notification_desc gets
        // null text and the icon stays as the layout defines it.
        switch (notificationType) {
            case 101:
                notificationEventLabel = SqlStrings.decodeBase64("");
                description = getStringRes(R.string.notification_description);
                remoteViews.setImageViewResource(R.id.notification_img, R.drawable.ic_notification_rain_24dp_white);
                break;
            case 201:
                notificationEventLabel = SqlStrings.decodeBase64("");
                description = getStringRes(R.string.notification_description);
                remoteViews.setImageViewResource(R.id.notification_img, R.drawable.ic_notification_rain_24dp_white);
                break;
            case 301:
                notificationEventLabel = SqlStrings.decodeBase64("");
                description = getStringRes(R.string.notification_description_storm);
                remoteViews.setImageViewResource(R.id.notification_img, R.drawable.ic_notification_storm_24dp_white);
                break;
            case 401:
                notificationEventLabel = SqlStrings.decodeBase64("");
                description = getStringRes(R.string.notification_description_snow);
                remoteViews.setImageViewResource(R.id.notification_img, R.drawable.ic_notification_snow_24dp_white);
                break;
        }
        // Skips logging for unlisted types, whose label is still null.
        if (notificationEventLabel != null) {
            eventLogger.logWithFlag(notificationEventLabel, false);
        }
        remoteViews.setTextViewText(R.id.notification_desc, description);
        // The request code is notificationType, so types do not overwrite each other's
        // close-button broadcast; the label travels as an extra and may be null.
        remoteViews.setOnClickPendingIntent(R.id.notification_close_btn, PendingIntent.getBroadcast(context, notificationType, new Intent(SqlStrings.decodeBase64("")).putExtra(SqlStrings.decodeBase64(""), notificationEventLabel), flags));
        return payload.createWelcomePendingIntent(context, notificationType, flags, notificationEventLabel, false);
    }
}
