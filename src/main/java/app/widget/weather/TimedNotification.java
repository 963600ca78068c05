/*
 * Fills a fixed-layout notification for types 101, 201, 301 and 401, and CompactNotification
 * builds on it. createPendingIntent picks a label, description and icon per type and logs the
 * label. Depending on the label it either hides the time text and shows the current date, or hides
 * the date view. It then wires the close button to a broadcast that carries the label and returns
 * payload's welcome PendingIntent. The RemoteViews passed in is edited in place, so a subclass can
 * set extra views before or after calling it.
 */
package app.widget.weather;

import analytics.cloud.SqlStrings;


import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import app.popup.EventLogger;
import app.units.CommonUtils;
import app.widget.BaseRemoteViewsBuilder;
import com.valremex.forecast.weather.R;
import device.util.DateUtils;

public class TimedNotification extends BaseRemoteViewsBuilder {

    public final int notificationType;
    public final WeatherWidgetHelper payload;

    public TimedNotification(Context context, int type, WeatherWidgetHelper weatherWidgetHelper) {
        // The base layout is given as a fixed numeric resource id rather than an R.layout
        // constant.
        super(context, 2131427582);
        notificationType = type;
        payload = weatherWidgetHelper;
    }

    @Override
    public PendingIntent createPendingIntent(RemoteViews remoteViews, int flags) {
        EventLogger eventLogger = EventLogger.getInstance();
        String notificationEventLabel;
        String description;
        notificationEventLabel = null;
        description = null;
        // For example, type 301 gives a storm label, the storm string and the storm icon. An
        // unlisted type such as 500 leaves the label and description null and the icon as the
        // layout sets it.
        switch (notificationType) {
            case 101:
                notificationEventLabel = SqlStrings.decodeBase64("");
                description = getStringRes(R.string.notification_description);
                remoteViews.setImageViewResource(R.id.notification_img, R.drawable.ic_notification_normal_24dp);
                break;
            case 201:
                notificationEventLabel = SqlStrings.decodeBase64("");
                description = getStringRes(R.string.notification_description);
                remoteViews.setImageViewResource(R.id.notification_img, R.drawable.ic_notification_normal_24dp);
                break;
            case 301:
                notificationEventLabel = SqlStrings.decodeBase64("");
                description = getStringRes(R.string.notification_description_storm);
                remoteViews.setImageViewResource(R.id.notification_img, R.drawable.ic_notification_storm_24dp);
                break;
            case 401:
                notificationEventLabel = SqlStrings.decodeBase64("");
                description = getStringRes(R.string.notification_description_snow);
                remoteViews.setImageViewResource(R.id.notification_img, R.drawable.ic_notification_snow_24dp);
                break;
        }

        if (notificationEventLabel != null) {
            eventLogger.logWithFlag(notificationEventLabel, false);
        }

        remoteViews.setTextViewText(R.id.notification_desc, description);
        // When the label equals either of the two decoded constants, the time text is hidden and
        // the date view shows the current time. Otherwise the date view is hidden and the time
        // text stays visible.
        if (SqlStrings.decodeBase64("").equals(notificationEventLabel) || SqlStrings.decodeBase64("").equals(notificationEventLabel)) {
            remoteViews.setViewVisibility(R.id.notification_time_text, View.GONE);
            long currentTime = System.currentTimeMillis();
            // The date text is the default format of now, two spaces, then formatDate of now with
            // the temperature unit name as its second argument.
            remoteViews.setTextViewText(R.id.notification_date, DateUtils.formatDefault(currentTime) + "  " + DateUtils.formatDate(currentTime, CommonUtils.getTemperatureUnitName()));
        } else {
            remoteViews.setViewVisibility(R.id.notification_date, View.GONE);
        }
        // The request code is notificationType, so each type keeps its own close-button broadcast.
        remoteViews.setOnClickPendingIntent(R.id.notification_close_btn, PendingIntent.getBroadcast(context, notificationType, new Intent(SqlStrings.decodeBase64("")).putExtra(SqlStrings.decodeBase64(""), notificationEventLabel), flags));
        return payload.createWelcomePendingIntent(context, notificationType, flags, notificationEventLabel, false);
    }
}
