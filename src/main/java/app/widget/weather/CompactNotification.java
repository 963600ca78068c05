/*
 * Builds a compact notification for the timed notification types, on top of TimedNotification. One
 * RemoteViews is built the first time it is needed and cached, and the same instance is returned
 * as both the extra and the fallback view. createPendingIntent adds a logo stamp for types 101 and
 * 201 to the view it is given, then hands that view to the parent, which fills the icon,
 * description, date and close button.
 */
package app.widget.weather;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;
import com.valremex.forecast.weather.R;

import java.util.Arrays;

public class CompactNotification extends TimedNotification {

    /**
     * Filled on the first call to buildRemoteViews and returned unchanged by every later call, so
     * the per-type content is computed only once per instance.
     */
    public RemoteViews remoteViews;

    public CompactNotification(Context context, int type, WeatherWidgetHelper weatherWidgetHelper) {
        super(context, type, weatherWidgetHelper);
    }

    @Override
    public RemoteViews createExtraViews(String pkg, int flags) {
        return buildRemoteViews(pkg);
    }

    @Override
    public PendingIntent createPendingIntent(RemoteViews remoteViews, int flags) {
        // Only types 101 and 201 get the logo stamp; every other type keeps whatever the layout
        // shows at notification_weather_stamp.
        if (Arrays.asList(new Integer[]{101, 201}).contains(notificationType)) {
            remoteViews.setImageViewResource(R.id.notification_weather_stamp, R.drawable.ic_weather_logo);
        }
        return super.createPendingIntent(remoteViews, flags);
    }

    public final RemoteViews buildRemoteViews(String pkg) {
        // The cache check comes before any work, so createExtraViews and createFallbackViews share
        // one object and reuse its content.
        if (remoteViews != null) {
            return remoteViews;
        }
        remoteViews = new RemoteViews(pkg, R.layout.notification_normal_compact_view);

        // description stays null for unlisted types, so the default branch writes null text into
        // notification_desc while still showing the normal icon.
        String description = null;
        int img;
        // For example, type 301 gives the storm string and storm icon, and type 999 falls to the
        // default: normal icon, null description.
        switch (notificationType) {
            case 101:
            case 201:
                description = getStringRes(R.string.notification_description);
                img = R.drawable.ic_notification_normal_24dp;
                break;
            case 301:
                description = getStringRes(R.string.notification_description_storm);
                img = R.drawable.ic_notification_storm_24dp;
                break;
            case 401:
                description = getStringRes(R.string.notification_description_snow);
                img = R.drawable.ic_notification_snow_24dp;
                break;
            default:
                img = R.drawable.ic_notification_normal_24dp;
                break;
        }

        remoteViews.setImageViewResource(R.id.notification_img, img);
        remoteViews.setTextViewText(R.id.notification_desc, description);
        return remoteViews;
    }

    @Override
    public RemoteViews createFallbackViews(String pkg, int flags) {
        return buildRemoteViews(pkg);
    }
}
