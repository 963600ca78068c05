/*
 * Fills an alert-style notification with the normal description and the forecast data from
 * payload. The base layout is the small one for SMALL and the alert layout otherwise.
 * createPendingIntent logs a label for types 100 and 200, writes the description, date and
 * temperature, adds the city name for SMALL, and for EXPANDABLE builds a second RemoteViews in
 * expandedView. createExtraViews and createFallbackViews only return that field, so they give null
 * until createPendingIntent has run with EXPANDABLE style.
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

public class SummaryNotification extends BaseRemoteViewsBuilder {

    /**
     * Assigned only in createPendingIntent for EXPANDABLE style; stays null otherwise.
     */
    public RemoteViews expandedView;
    public final int notificationType;
    public final WidgetType style;
    public final WeatherWidgetHelper payload;

    public SummaryNotification(Context context, int type, WidgetType widgetType, WeatherWidgetHelper weatherWidgetHelper) {
        super(context, (widgetType == WidgetType.SMALL) ? R.layout.notification_normal_small_view : R.layout.notification_alert_weather_view);
        notificationType = type;
        style = widgetType;
        payload = weatherWidgetHelper;
    }

    @Override
    public RemoteViews createExtraViews(String pkg, int flags) {
        return expandedView;
    }

    @Override
    public PendingIntent createPendingIntent(RemoteViews remoteViews, int flags) {
        EventLogger eventLogger;
        String notificationEventLabel = null;
        String description;

        eventLogger = EventLogger.getInstance();
        // Only types 100 and 200 get a label. For any other type it stays null, so no event is
        // logged and null goes into the broadcast extra and into createWelcomePendingIntent.
        switch (notificationType) {
            case 100:
                notificationEventLabel = SqlStrings.decodeBase64("");
                break;

            case 200:
                notificationEventLabel = SqlStrings.decodeBase64("");
                break;
        }
        if (notificationEventLabel != null) {
            eventLogger.logWithFlag(notificationEventLabel, true);
        }

        // The description does not depend on the type, unlike the icon and text choices in the
        // sibling builders.
        description = getStringRes(R.string.notification_description);
        remoteViews.setTextViewText(R.id.notification_desc, description);
        // A null result leaves the date, temperature and city views with their layout defaults.
        WeatherWidgetHelper.WidgetData data = payload.buildWidgetData();
        if (data != null) {
            remoteViews.setTextViewText(R.id.notification_date, data.dateText);
            remoteViews.setTextViewText(R.id.notification_temp, data.temperatureText);
            // Only the SMALL layout shows the city in notification_more; the alert layout leaves
            // that view untouched.
            if (style == WidgetType.SMALL) {
                remoteViews.setTextViewText(R.id.notification_more, data.cityName);
            }
        }

        if (style == WidgetType.EXPANDABLE) {
            // A fresh expanded view with a fixed layout id is built on every call, replacing any
            // earlier one; it reuses the collapsed view's package.
            expandedView = new RemoteViews(remoteViews.getPackage(), 2131427585);
            expandedView.setTextViewText(R.id.notification_desc, getStringRes(R.string.notification_description));
            expandedView.setImageViewResource(R.id.notification_img, R.drawable.ic_notification_rain_24dp_white);

            if (data != null) {
                expandedView.setTextViewText(R.id.notification_temp, data.temperatureText);
                expandedView.setTextViewText(R.id.notification_more, data.cityName);
            }
        }

        // The request code is notificationType, so each type gets a distinct broadcast
        // PendingIntent for its close button.
        remoteViews.setOnClickPendingIntent(R.id.notification_close_btn, PendingIntent.getBroadcast(context, notificationType, new Intent(SqlStrings.decodeBase64("")).putExtra(SqlStrings.decodeBase64(""), notificationEventLabel), flags));
        return payload.createWelcomePendingIntent(context, notificationType, flags, notificationEventLabel, true);
    }

    @Override
    public RemoteViews createFallbackViews(String pkg, int flags) {
        return expandedView;
    }

}
