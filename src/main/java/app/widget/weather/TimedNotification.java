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

    public final int NOTIFICATION_TYPE;
    public final WeatherWidgetHelper payload;

    public TimedNotification(Context context, int type, WeatherWidgetHelper weatherWidgetHelper) {
        super(context, 2131427582);
        NOTIFICATION_TYPE = type;
        payload = weatherWidgetHelper;
    }

    @Override
    public PendingIntent createPendingIntent(RemoteViews remoteViews, int margin) {
        EventLogger eventLogger = EventLogger.getInstance();
        String notificationEventLabel;
        String notification_string;
        notificationEventLabel = null;
        notification_string = null;
        switch (NOTIFICATION_TYPE) {
            case 101:
                notificationEventLabel = SqlStrings.decodeBase64("");
                notification_string = getStringRes(R.string.notification_description);
                remoteViews.setImageViewResource(R.id.notification_img, R.drawable.ic_notification_normal_24dp);
                break;
            case 201:
                notificationEventLabel = SqlStrings.decodeBase64("");
                notification_string = getStringRes(R.string.notification_description);
                remoteViews.setImageViewResource(R.id.notification_img, R.drawable.ic_notification_normal_24dp);
                break;
            case 301:
                notificationEventLabel = SqlStrings.decodeBase64("");
                notification_string = getStringRes(R.string.notification_description_storm);
                remoteViews.setImageViewResource(R.id.notification_img, R.drawable.ic_notification_storm_24dp);
                break;
            case 401:
                notificationEventLabel = SqlStrings.decodeBase64("");
                notification_string = getStringRes(R.string.notification_description_snow);
                remoteViews.setImageViewResource(R.id.notification_img, R.drawable.ic_notification_snow_24dp);
                break;
        }

        if (notificationEventLabel != null) {
            eventLogger.logWithFlag(notificationEventLabel, false);
        }

        remoteViews.setTextViewText(R.id.notification_desc, notification_string);
        if (SqlStrings.decodeBase64("").equals(notificationEventLabel) || SqlStrings.decodeBase64("").equals(notificationEventLabel)) {
            remoteViews.setViewVisibility(R.id.notification_time_text, View.GONE);
            long currentTime = System.currentTimeMillis();
            remoteViews.setTextViewText(R.id.notification_date, DateUtils.formatDefault(currentTime) + "  " + DateUtils.formatDate(currentTime, CommonUtils.getTemperatureUnitName()));
        } else {
            remoteViews.setViewVisibility(R.id.notification_date, View.GONE);
        }
        remoteViews.setOnClickPendingIntent(R.id.notification_close_btn, PendingIntent.getBroadcast(context, NOTIFICATION_TYPE, new Intent(SqlStrings.decodeBase64("")).putExtra(SqlStrings.decodeBase64(""), notificationEventLabel), margin));
        return payload.createWelcomePendingIntent(context, NOTIFICATION_TYPE, margin, notificationEventLabel, false);
    }
}
