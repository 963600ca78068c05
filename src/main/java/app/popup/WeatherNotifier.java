/*
 * Builds and posts a single ongoing weather notification made of custom RemoteViews.
 * refreshNotification picks one of two parallel pipelines from SettingsStore.getLimit: the status
 * one fills views through buildRemoteViews, the forecast one through buildForecastViews, which
 * also shows a low/high line. Each builder first prefers the saved current-conditions record from
 * SettingsStore.getConfig. When that record is unusable, it falls back to the hourly list of the
 * first cached ForecastResult, and when nothing fits it shows a placeholder layout. Both pipelines
 * share createBaseBuilder, createChannel and the cached NotificationManager, and post under id
 * 1001, so the later call replaces the earlier notification.
 */
package app.popup;

import app.adloader.DegreeTextBuilder;
import app.data.ItemGroup;
import app.data.Profile;
import app.layout.IconResolver;
import app.model.ConfigSnapshot;
import app.status.DayForecast;
import app.status.ForecastResult;
import app.units.CommonUtils;
import app.util.SettingsStore;
import analytics.cloud.CloudBridgeManager;
import core.ApplicationHolder;
import device.util.AppInfo;
import device.util.DateUtils;
import device.util.TimeComparator;
import app.launch.LaunchKeys;
import app.location.CurrentLocation;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.valremex.forecast.weather.properties.WelcomeActivityPage;

import java.util.List;

public class WeatherNotifier {
    public static volatile WeatherNotifier instance;
    /**
     * FLAG_IMMUTABLE is added only from API 23, where it exists; on Android 12 and later a
     * PendingIntent that declares neither mutability flag is rejected for apps targeting that
     * level.
     */
    public final int pendingIntentFlags;
    /**
     * Cached on first use by getNotificationManager; not set anywhere else.
     */
    public NotificationManager notificationManager;

    public WeatherNotifier() {
        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }

    public static WeatherNotifier getInstance() {
        if (instance == null) {
            synchronized (WeatherNotifier.class) {
                if (instance == null) {
                    instance = new WeatherNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when the download queue is empty or holds exactly one entry whose region is
     * null or empty. Any queue with two or more entries counts as having data, whatever their
     * regions.
     */
    public final boolean isNoDataState() {
        List<ConfigSnapshot> q = DownloadQueue.getInstance().getItems();
        if (q.size() > 1) return false;
        return q.isEmpty() || (q.size() > 0 && TextUtils.isEmpty(q.get(0).region));
    }

    /**
     * Picks one of three results: a placeholder when there is no data or no saved record, a layout
     * filled from the saved record when it is available with a non-negative icon, or a layout
     * filled from the cached hourly forecast. Every path attaches the same tap intent.
     */
    public RemoteViews buildRemoteViews(Context context, boolean isExpanded) {
        RemoteViews views;
        CurrentLocation loc = SettingsStore.getConfig();
        boolean noData = isNoDataState();
        // In the placeholder state only the tap target is set; no text or icon is filled.
        if (noData || loc == null) {
            if (isExpanded) {
                views = new RemoteViews(context.getPackageName(), 2131427465);
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427464);
            }
            final Intent splash = new Intent(context, WelcomeActivityPage.class);
            splash.putExtra(LaunchKeys.extraKey("", splash, false, ""), CloudBridgeManager.decodeBase64(""));
            PendingIntent clickIntent = PendingIntent.getActivity(context, 9901, splash, pendingIntentFlags);
            views.setOnClickPendingIntent(2131231258, clickIntent);
            return views;
        }

        long utcMs = System.currentTimeMillis();
        DateUtils.applyZoneOffset(loc.timeZone, utcMs);
        // A negative icon id counts the same as an unavailable record, so the cached forecast is
        // used instead.
        if (!loc.isAvailable() || loc.getIconResId() < 0) {
            ForecastResult r = ContentCache.getInstance().resolveFirst();
            List<Profile> dailyList = null;
            if (r != null) {
                dailyList = r.getHourly();
            }
            // Without a cached result or its hourly list there is nothing to show, so the
            // placeholder layout is returned early.
            if (r == null || dailyList == null) {
                final Intent splash = new Intent(context, WelcomeActivityPage.class);
                if (isExpanded) {
                    views = new RemoteViews(context.getPackageName(), 2131427465);
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427464);
                }
                splash.putExtra(LaunchKeys.extraKey("", splash, false, ""), CloudBridgeManager.decodeBase64(""));
                PendingIntent clickIntent = PendingIntent.getActivity(context, 9901, splash, pendingIntentFlags);
                views.setOnClickPendingIntent(2131231258, clickIntent);
                return views;
            }

            // Finds the hourly slot that contains now: the first entry starting after now, stepped
            // back by one. Example with starts 1000, 4600 and 8200 s and now 5000 s: i=2 is the
            // first future start, so index is 1. If the first entry is already in the future,
            // index is 0; if every entry has started, index stays -1.
            long currentTimestamp = System.currentTimeMillis();
            int index = -1;
            for (int i = 0; i < dailyList.size(); i++) {
                // Timestamps are in seconds and are scaled to milliseconds to compare with
                // currentTimeMillis.
                long startTime = dailyList.get(i).getTimestamp() * 1000L;
                if (currentTimestamp < startTime) {
                    if (i <= 0) {
                        i = 0;
                    } else {
                        i--;
                    }
                    index = i;
                    break;
                }
            }
            // Reached with index -1 when all hourly entries lie in the past, which shows the
            // placeholder layout.
            if (index >= 0 && index < dailyList.size()) {
                if (isExpanded) {
                    views = new RemoteViews(context.getPackageName(), 2131427439);
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427438);
                }
                fillForecastItem(context, loc.timeZone, views, r, index);
            } else {
                if (isExpanded) {
                    views = new RemoteViews(context.getPackageName(), 2131427465);
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427464);
                }
            }
        } else {
            // Filled straight from the saved record; the low/high line and the current-hour lookup
            // appear only in buildForecastViews.
            if (isExpanded) {
                views = new RemoteViews(context.getPackageName(), 2131427439);
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427438);
            }
            // The int cast truncates toward zero, so 21.8 becomes 21 and -3.7 becomes -3.
            int degrees = (int) CommonUtils.convertTemperature(loc.temperature, CommonUtils.parseTemperatureUnit(loc.unit));
            String unitLabel = CommonUtils.getTemperatureUnitLabel();
            views.setTextViewText(2131231616, DateUtils.buildSuffixedText(degrees, unitLabel));
            views.setTextViewText(2131231052, loc.cityName);
            int icon = loc.getIconResId();
            String summary = loc.summary;
            views.setImageViewResource(2131232062, icon);
            views.setTextViewText(2131231120, summary);
        }
        // Request code 9901 and the same intent on every path let FLAG_UPDATE_CURRENT keep
        // refreshing one PendingIntent rather than adding new ones.
        final Intent splash = new Intent(context, WelcomeActivityPage.class);
        splash.putExtra(LaunchKeys.extraKey("", splash, false, ""), CloudBridgeManager.decodeBase64(""));
        PendingIntent clickIntent = PendingIntent.getActivity(context, 9901, splash, pendingIntentFlags);
        views.setOnClickPendingIntent(2131231258, clickIntent);
        return views;
    }

    /**
     * Fills views from the hourly entry at dayIndex of r; an out-of-range index or a null entry
     * returns with the views left unfilled. The low/high line comes from the saved record, not
     * from the entry, and may then be replaced by a matching daily item.
     */
    public final void fillForecastItem(Context context, String timeZone, RemoteViews views, ForecastResult r, int dayIndex) {
        List<Profile> dailyList = r.getHourly();
        if (dailyList == null || dayIndex < 0 || dayIndex >= dailyList.size()) {
            return;
        }

        Profile dailyForecast = dailyList.get(dayIndex);
        if (dailyForecast == null) {
            return;
        }
        // The icon depends on daylight, condition code, intensity and precipitation together.
        int iconResId = IconResolver.getSmallIconResource(
                dailyForecast.isDaylight(),
                dailyForecast.getIconCode(),
                dailyForecast.getIntensity(),
                dailyForecast.getPrecipitation());

        CommonUtils.formatTime(dailyForecast.getTimestamp() * 1000L, CommonUtils.getTimeFormatIndex());
        float temperature = dailyForecast.getTemperature().getValue();
        context.getString(2131755031);
        int degrees = (int) CommonUtils.convertTemperature(temperature, CommonUtils.parseTemperatureUnit(dailyForecast.getTemperature().getUnit()));
        views.setTextViewText(2131231616, DateUtils.buildSuffixedText(degrees, CommonUtils.getTemperatureUnitLabel()));
        views.setTextViewText(2131231052, r.getCityName());
        views.setImageViewResource(2131232062, iconResId);
        views.setTextViewText(2131231120, dailyForecast.getPhrase());
        // The date line uses the current device time shifted to the location's zone, not the
        // hourly entry's own time.
        long localTime = System.currentTimeMillis();
        localTime = DateUtils.applyZoneOffset(timeZone, localTime);
        String dateText = DateUtils.formatDateTime(localTime) + DateUtils.formatDate(localTime, CloudBridgeManager.decode("")) + DateUtils.formatDayLabel(localTime);
        views.setTextViewText(2131231152, dateText);
        CurrentLocation loc = SettingsStore.getConfig();
        // Without a saved record the low/high line is skipped, but the phrase below is still set.
        if (loc != null) {
            int lowDegrees = (int) CommonUtils.convertTemperature(loc.lowTemp,
                    CommonUtils.parseTemperatureUnit(loc.unit));
            int highDegrees = (int) CommonUtils.convertTemperature(loc.highTemp,
                    CommonUtils.parseTemperatureUnit(loc.unit));
            StringBuilder sb = DegreeTextBuilder.builderOf(lowDegrees).append(CloudBridgeManager.decodeBase64(""));
            sb.append(highDegrees);
            sb.append(CommonUtils.getTemperatureUnitLabel());
            sb.append(CloudBridgeManager.decode(""));
            sb.append(loc.summary);
            views.setTextViewText(2131231615, sb.toString());
            List<DayForecast> items = getHourlyList();
            if (items != null) {
                // Can overwrite the low/high text just set, using the matching daily item's values
                // instead of the saved record.
                applyCurrentHourText(views, localTime, items, dailyForecast.getPhrase(),
                        timeZone);
            }
        }
        views.setTextViewText(2131231118, dailyForecast.getPhrase());
    }

    /**
     * Fetched once from the application-wide context and reused by both posting methods.
     */
    public final NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) ApplicationHolder.context.getSystemService(CloudBridgeManager.decode(""));
        }
        return notificationManager;
    }

    /**
     * Returns null below API 26, where channels do not exist. Registering a channel whose id
     * already exists only updates it, so repeated calls are harmless.
     */
    public final NotificationChannel createChannel() {
        if (AppInfo.isSdkAtLeast(26)) {
            NotificationChannel channel = new NotificationChannel(
                    CloudBridgeManager.decode(""),
                    CloudBridgeManager.decode(""),
                    NotificationManager.IMPORTANCE_LOW);
            return channel;
        }
        return null;
    }

    /**
     * Posts the forecast variant. The channel is registered before build and notify because on API
     * 26 and later a notification for an unregistered channel is not shown.
     */
    public void showForecastNotification(Context context) {
        CloudBridgeManager.decode("");
        CloudBridgeManager.decode("");

        NotificationManager manager = getNotificationManager();

        Notification.Builder builder = createBaseBuilder(context);

        if (AppInfo.isSdkAtLeast(26)) {
            NotificationChannel channel = createChannel();
            if (channel != null) {
                builder.setChannelId(channel.getId());
                manager.createNotificationChannel(channel);
            }
        }

        // API 31 and later gets both builds, one as the content view and one as the big content
        // view. API 24 to 30 gets only the custom content view, and older releases use setContent.
        RemoteViews contentViews = buildForecastViews(context, false);
        if (AppInfo.isSdkAtLeast(31)) {
            RemoteViews contentViews2 = buildForecastViews(context, true);
            builder.setCustomContentView(contentViews2);
            builder.setCustomBigContentView(contentViews);
        } else if (AppInfo.isSdkAtLeast(24)) {
            builder.setCustomContentView(contentViews);
        } else {
            builder.setContent(contentViews);
        }

        Notification notification = builder.build();
        if (manager != null) {
            manager.notify(1001, notification);
        }
    }

    /**
     * A null context falls back to the application context. A limit of exactly 9000 selects the
     * status variant; every other value selects the forecast variant.
     */
    public void refreshNotification(Context context) {
        if (context == null) {
            context = ApplicationHolder.context;
        }
        int limit = SettingsStore.getLimit();
        if (limit == 9000) {
            showStatusNotification(context);
        } else {
            showForecastNotification(context);
        }
    }

    public void showStatusNotification(Context context) {
        CloudBridgeManager.decode("");
        CloudBridgeManager.decode("");

        NotificationManager manager = getNotificationManager();

        Notification.Builder builder = createBaseBuilder(context);
        if (AppInfo.isSdkAtLeast(26)) {
            NotificationChannel channel = createChannel();
            if (channel != null) {
                builder.setChannelId(channel.getId());
                manager.createNotificationChannel(channel);
            }
        }

        RemoteViews contentViews = buildRemoteViews(context, false);
        if (AppInfo.isSdkAtLeast(31)) {
            RemoteViews contentViews2 = buildRemoteViews(context, true);
            builder.setCustomContentView(contentViews2);
            builder.setCustomBigContentView(contentViews);
        } else if (AppInfo.isSdkAtLeast(24)) {
            builder.setCustomContentView(contentViews);
        } else {
            builder.setContent(contentViews);
        }

        Notification notification = builder.build();
        if (manager != null) {
            manager.notify(1001, notification);
        }
    }

    /**
     * Returns the items of the first summary group in the first cached result, or null when the
     * result, its summaries or that group is missing. An empty list is possible and simply matches
     * nothing later.
     */
    public List<DayForecast> getHourlyList() {
        List<DayForecast> items = null;
        ForecastResult r = ContentCache.getInstance().resolveFirst();
        if (r != null && r.getSummaries() != null && !r.getSummaries().isEmpty()) {
            ItemGroup summary = (ItemGroup) r.getSummaries().get(0);
            if (summary != null) {
                items = summary.getItems();
            }
        }
        return items;
    }

    /**
     * Mirrors buildRemoteViews with different layouts, but in the saved-record branch it also
     * writes a low/high line and tries to replace it with the matching daily item's values.
     */
    public RemoteViews buildForecastViews(Context context, boolean isExpanded) {
        RemoteViews views;
        CurrentLocation loc = SettingsStore.getConfig();

        boolean noData = isNoDataState();
        if (noData || loc == null) {
            if (isExpanded) {
                views = new RemoteViews(context.getPackageName(), 2131427467);
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427466);
            }
            final Intent splash = new Intent(context, WelcomeActivityPage.class);
            splash.putExtra(LaunchKeys.extraKey("", splash, false, ""), CloudBridgeManager.decodeBase64(""));
            PendingIntent clickIntent = PendingIntent.getActivity(context, 9901, splash, pendingIntentFlags);
            views.setOnClickPendingIntent(2131231258, clickIntent);
            return views;
        }

        long utcMs = System.currentTimeMillis();
        String timeZone = loc.timeZone;
        // Shifted to the location's zone so it is comparable with the zone-shifted item times in
        // applyCurrentHourText.
        long curTime = DateUtils.applyZoneOffset(timeZone, utcMs);

        if (!loc.isAvailable() || loc.getIconResId() < 0) {
            ForecastResult r = ContentCache.getInstance().resolveFirst();
            List<Profile> dailyList = null;
            if (r != null) {
                dailyList = r.getHourly();
            }
            if (r == null || dailyList == null) {
                final Intent splash = new Intent(context, WelcomeActivityPage.class);
                if (isExpanded) {
                    views = new RemoteViews(context.getPackageName(), 2131427467);
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427466);
                }
                splash.putExtra(LaunchKeys.extraKey("", splash, false, ""), CloudBridgeManager.decodeBase64(""));
                PendingIntent clickIntent = PendingIntent.getActivity(context, 9901, splash, pendingIntentFlags);
                views.setOnClickPendingIntent(2131231258, clickIntent);
                return views;
            }

            // Same slot search as in buildRemoteViews: step back from the first future start, 0 if
            // the first is already future, -1 if none is.
            long currentTimestamp = System.currentTimeMillis();
            int index = -1;
            for (int i = 0; i < dailyList.size(); i++) {
                long startTime = dailyList.get(i).getTimestamp() * 1000L;
                if (currentTimestamp < startTime) {
                    if (i <= 0) {
                        i = 0;
                    } else {
                        i--;
                    }
                    index = i;
                    break;
                }
            }
            if (index >= 0 && index < dailyList.size()) {
                if (isExpanded) {
                    views = new RemoteViews(context.getPackageName(), 2131427441);
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427440);
                }

                fillForecastItem(context, loc.timeZone, views, r, index);
            } else {
                if (isExpanded) {
                    views = new RemoteViews(context.getPackageName(), 2131427467);
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427466);
                }
            }
        } else {
            if (isExpanded) {
                views = new RemoteViews(context.getPackageName(), 2131427441);
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427440);
            }

            int degrees = (int) CommonUtils.convertTemperature(loc.temperature, CommonUtils.parseTemperatureUnit(loc.unit));
            String unitLabel = CommonUtils.getTemperatureUnitLabel();
            views.setTextViewText(2131231616, DateUtils.buildSuffixedText(degrees, unitLabel));

            // Low and high come from the saved record and are converted with the record's own unit
            // before the shared unit label is appended.
            int lowDegrees = (int) CommonUtils.convertTemperature(loc.lowTemp, CommonUtils.parseTemperatureUnit(loc.unit));
            int highDegrees = (int) CommonUtils.convertTemperature(loc.highTemp, CommonUtils.parseTemperatureUnit(loc.unit));
            StringBuilder sb = DegreeTextBuilder.builderOf(lowDegrees).append(CloudBridgeManager.decodeBase64(""));
            sb.append(highDegrees);
            sb.append(CommonUtils.getTemperatureUnitLabel());
            sb.append(CloudBridgeManager.decode(""));
            sb.append(loc.summary);
            views.setTextViewText(2131231615, sb.toString());

            views.setTextViewText(2131231052, loc.cityName);
            int icon = loc.getIconResId();
            String summary = loc.summary;
            views.setImageViewResource(2131232062, icon);
            views.setTextViewText(2131231118, summary);
            List<DayForecast> items = getHourlyList();
            if (items != null) {
                applyCurrentHourText(views, curTime, items, summary, timeZone);
            }
        }
        final Intent splash = new Intent(context, WelcomeActivityPage.class);
        splash.putExtra(LaunchKeys.extraKey("", splash, false, ""), CloudBridgeManager.decodeBase64(""));
        PendingIntent clickIntent = PendingIntent.getActivity(context, 9901, splash, pendingIntentFlags);
        views.setOnClickPendingIntent(2131231258, clickIntent);
        return views;
    }

    /**
     * Finds the first non-null item whose zone-shifted start time TimeComparator reports as
     * matching currentTime (result 0). It writes that item's low/high plus summary into two text
     * views, then stops. With no match the views keep whatever was already set, so currentTime
     * must be shifted the same way as the items.
     */
    public final void applyCurrentHourText(RemoteViews views, long currentTime, List<DayForecast> items, String summary, String timeZone) {
        for (DayForecast next : items) {
            if (next != null) {
                // Epoch seconds are widened to long before multiplying by 1000 so the milliseconds
                // value cannot overflow int.
                long startTime = ((long) next.getEpochDate()) * 1000;
                if (timeZone != null) {
                    startTime = DateUtils.applyZoneOffset(timeZone, startTime);
                }
                if (TimeComparator.compare(currentTime, startTime, null) == 0) {
                    // Low comes from the user score and high from the measurement weight, each
                    // converted with its own unit and truncated by the int cast.
                    int lowDegrees = (int) CommonUtils.convertTemperature(next.getTemperature().getUser().getScore(), CommonUtils.parseTemperatureUnit(next.getTemperature().getUser().getKey()));
                    int highDegrees = (int) CommonUtils.convertTemperature(next.getTemperature().getMeasurement().getWeight(), CommonUtils.parseTemperatureUnit(next.getTemperature().getMeasurement().getLabel()));
                    CloudBridgeManager.decode("");
                    CommonUtils.getTemperatureUnitLabel();
                    String content = lowDegrees + CloudBridgeManager.decode("") + highDegrees
                            + CommonUtils.getTemperatureUnitLabel() + CloudBridgeManager.decode("") + summary;
                    views.setTextViewText(2131231615, content);
                    views.setTextViewText(2131231117, content);
                    return;
                }
            }
        }
    }

    /**
     * Starts every notification as ongoing, so the user cannot swipe it away. PRIORITY_HIGH only
     * matters below API 26; from then on the low-importance channel that callers attach decides.
     */
    public final Notification.Builder createBaseBuilder(Context context) {
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(2131165774)
                .setContentTitle("")
                .setContentText("")
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_HIGH);
        builder.setGroup(CloudBridgeManager.decode(""));
        return builder;
    }
}
