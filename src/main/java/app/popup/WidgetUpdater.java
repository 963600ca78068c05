/*
 * Builds the home-screen views for six weather widget providers and pushes them to
 * AppWidgetManager. refreshAllWidgets calls one builder per provider. Each builder reads the
 * cached forecast from ContentCache and the saved location snapshot from SettingsStore, finds the
 * hourly entry covering the current time, and picks either a filled layout or an unfilled one that
 * carries only a click intent. Filled layouts take their main area from the snapshot when it is
 * fresh and has an icon, and otherwise from the forecast through fillFromForecast; some builders
 * then add fillDailyRange, fillHourly and buildDetails output. One shared instance holds the
 * widget manager and the PendingIntent flags that every builder uses.
 */
package app.popup;

import app.text.StringCodec;

import analytics.cloud.CloudBridgeManager;

import app.adloader.DegreeTextBuilder;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.RemoteViews;

import app.data2.Tagged;
import app.util.SettingsStore;
import core.ApplicationHolder;
import app.details.Details;
import app.data.ItemGroup;
import app.data.Profile;
import device.util.TimeComparator;
import app.format.TextFormatter;
import app.icons.WeatherIcons;
import app.launch.LaunchKeys;
import app.location.CurrentLocation;
import app.settings.UnitSettings;
import app.text.HtmlSpanBuilder;
import app.units.Label;
import app.status.WindReading;
import app.status.ForecastItem;
import app.status.DayForecast;
import app.status.ForecastResult;
import app.status.Wind;

import com.valremex.forecast.weather.properties.DesktopFive;
import com.valremex.forecast.weather.properties.DesktopFour;
import com.valremex.forecast.weather.properties.DesktopOne;
import com.valremex.forecast.weather.properties.DesktopSix;
import com.valremex.forecast.weather.properties.DesktopThree;
import com.valremex.forecast.weather.properties.DesktopTwo;
import com.valremex.forecast.weather.properties.WelcomeActivityPage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class WidgetUpdater {
    /**
     * Volatile is required for the double-checked locking in getInstance: without it, a second
     * thread could see a non-null reference before the constructor's writes to pendingIntentFlags
     * and appWidgetManager are visible.
     */
    public static volatile WidgetUpdater instance;
    /**
     * The initializer runs inside the constructor and reads ApplicationHolder.context, so that
     * context must already be set when getInstance is first called. The looked-up service is cast
     * to AppWidgetManager, and refreshAllWidgets tolerates a null result by doing nothing.
     */
    public AppWidgetManager appWidgetManager =
            (AppWidgetManager) ApplicationHolder.context.getSystemService(CloudBridgeManager.decodeBase64(""));
    /**
     * Shared by every PendingIntent the builders create. It is final and set once in the
     * constructor, so it follows the SDK level of the device the process runs on.
     */
    public final int pendingIntentFlags;

    public WidgetUpdater() {
        // FLAG_IMMUTABLE only exists from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        // Newer platform versions reject PendingIntents that declare no mutability flag, which is
        // why the immutable flag is added wherever it is available.
        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }

    /**
     * Lazy singleton with double-checked locking. The unsynchronized first check keeps the common
     * path lock-free. The second check inside the lock stops two threads that both saw null from
     * each constructing an instance.
     */
    public static WidgetUpdater getInstance() {
        if (instance == null) {
            synchronized (WidgetUpdater.class) {
                if (instance == null) {
                    instance = new WidgetUpdater();
                }
            }
        }
        return instance;
    }

    /**
     * Rebuilds all six widget types in a fixed order and pushes each result. It is skipped
     * entirely when the manager lookup returned null. Each builder reads the cache on its own, so
     * the six widgets may reflect slightly different moments if the cache changes between calls.
     */
    public void refreshAllWidgets() {
        if (appWidgetManager != null) {
            StringCodec.decode("");
            StringCodec.decode("");
            Context context = ApplicationHolder.context;
            // Each ComponentName points at one provider class. updateAppWidget with a
            // ComponentName replaces the views of every placed instance of that provider, so all
            // copies of one widget type show identical content.
            ComponentName one = new ComponentName(context, DesktopOne.class);
            ComponentName two = new ComponentName(context, DesktopTwo.class);
            ComponentName three = new ComponentName(context, DesktopThree.class);
            ComponentName four = new ComponentName(context, DesktopFour.class);
            ComponentName five = new ComponentName(context, DesktopFive.class);
            ComponentName six = new ComponentName(context, DesktopSix.class);
            appWidgetManager.updateAppWidget(one, buildDesktopOne(context));
            appWidgetManager.updateAppWidget(two, buildDesktopTwo(context));
            appWidgetManager.updateAppWidget(three, buildDesktopThree(context));
            appWidgetManager.updateAppWidget(four, buildDesktopFour(context));
            appWidgetManager.updateAppWidget(five, buildDesktopFive(context));
            appWidgetManager.updateAppWidget(six, buildDesktopSix(context));
        }
    }

    /** Fills the five hourly slots of a widget, starting at the given hourly index. */
    public final void fillHourly(Context context, RemoteViews views, int start) {
        // Reads the cache itself rather than taking the forecast as a parameter, so it uses
        // whatever resolveFirst returns at call time. When that is null, none of the five slots is
        // touched and they keep what the layout already had.
        ForecastResult weather = ContentCache.getInstance().resolveFirst();
        if (weather != null) {
            String timeZone = ContentCache.getInstance().currentId();
            List<Profile> hourly = weather.getHourly();
            // The hourly entries are copied into a fresh list so that the synthetic "now" entry
            // inserted below does not change the cached forecast's own hourly list. The raw list
            // type is why each read is cast back to Profile.
            ArrayList hours = new ArrayList<>();
            hours.addAll(hourly);
            long currentTimeMillis = System.currentTimeMillis();
            // Read once here for slots two and three. Slots four and five call getTimeFormat
            // again, so a setting change mid-call could mix formats across the strip.
            int timeFormat = UnitSettings.getTimeFormat();
            // Before the first hourly slot begins, an entry built from the current conditions is put in front
            if (start == 0 && start < hours.size()) {
                Profile first = (Profile) hours.get(0);
                // An entry for the present is only added when the strip starts at the first entry
                // and that entry lies in the future. Example: at 10:20 with the first entry at
                // 11:00 (epoch seconds times 1000 for milliseconds), an entry is added. At 11:20
                // the first entry has already begun and nothing is inserted.
                if (first != null && currentTimeMillis < first.getEpochSeconds() * 1000L) {
                    ForecastResult latest = ContentCache.getInstance().resolveFirst();
                    DayForecast today = null;
                    ForecastItem current;
                    // Each step of the chain is checked, so a missing or empty current-conditions
                    // list leaves current null and prevents the insertion below instead of
                    // failing.
                    if (latest != null && latest.getCurrent() != null && !latest.getCurrent().isEmpty()
                            && latest.getCurrent().get(0) != null) {
                        current = (ForecastItem) latest.getCurrent().get(0);
                    } else {
                        current = null;
                    }
                    // Today is taken to be the first daily entry of the first summary group.
                    // getDailyForecasts returns null when any part of that chain is missing.
                    List<DayForecast> days = getDailyForecasts();
                    if (days != null && !days.isEmpty()) {
                        today = days.get(0);
                    }
                    // Both current conditions and a daily entry are required. If either is
                    // missing, the strip is built straight from the hourly list with no extra
                    // entry.
                    if (current != null && today != null) {
                        // The synthetic entry combines the weather code and time of the current
                        // conditions with cloudiness and precipitation from today's day part. The
                        // day part is optional, so those two fields stay at their defaults when it
                        // is null.
                        Profile now = new Profile();
                        now.setWeatherCode(current.getWeatherCode());
                        if (today.getDay() != null) {
                            now.setCloudiness(today.getDay().getIntensity());
                            now.setPrecipitation(today.getDay().getPrecipitation());
                        }
                        now.setEpochSeconds(current.getEpochSeconds());
                        // The temperature holder is always attached, even when the current reading
                        // is absent, so the slot code below can call getTemperature().getValue()
                        // without a null check on the holder.
                        WindReading temperature = new WindReading();
                        if (current.getTemperature() != null && current.getTemperature().getReading() != null) {
                            temperature.setUnit(current.getTemperature().getReading().getLabel());
                            temperature.setValue(current.getTemperature().getReading().getRatio());
                        }
                        now.setTemperature(temperature);
                        StringCodec.decode("");
                        StringCodec.decode("");
                        current.getTemperature();
                        StringCodec.decode("");
                        current.getTemperature();
                        // Inserting at position 0 shifts every real entry one slot to the right.
                        // With entries at 11:00 and 12:00 and start 0, slot one shows the
                        // synthetic entry, slot two 11:00 and slot three 12:00.
                        hours.add(0, now);
                    }
                }
            }
            // The first slot uses a fixed string resource as its caption instead of a formatted
            // hour. The start >= 0 test makes a negative start fall through to the date
            // placeholder in all five slots.
            if (start < hours.size() && start >= 0) {
                Profile hour = (Profile) hours.get(start);
                int icon = WeatherIcons.smallIcon(hour.isDaylight(), hour.getIconCode(), hour.getIntensity(),
                        hour.getPrecipitation());
                UnitSettings.formatHour(hour.getEpochSeconds() * 1000L, UnitSettings.getTimeFormat(), timeZone, true);
                float value = hour.getTemperature().getValue();
                String label = context.getString(2131755031);
                // The converted temperature is cast to int, which truncates toward zero. For
                // example, 21.7 shows as 21 and -3.6 shows as -3. The unit comes from the entry's
                // own unit label, so mixed-unit data is still converted to the user's setting.
                int degrees = (int) UnitSettings.convertTemperature(value,
                        UnitSettings.temperatureUnitOf(hour.getTemperature().getUnit()));
                views.setImageViewResource(2131232045, icon);
                views.setTextViewText(2131232046, label);
                views.setTextViewText(2131232047, degrees + UnitSettings.temperatureSymbol());
                StringCodec.decode("");
                StringCodec.decode("");
                StringCodec.decode("");
                Objects.requireNonNull(hour.getTemperature());
            } else {
                // The placeholder uses the fixed drawable 2131165883 and the current time
                // formatted as a date. The temperature text comes from StringCodec. This runs when
                // the hourly list has no entry at start, or when start is negative.
                views.setImageViewResource(2131232045, 2131165883);
                views.setTextViewText(2131232046,
                        TextFormatter.formatDate(currentTimeMillis, StringCodec.decode("")));
                views.setTextViewText(2131232047, StringCodec.decode(""));
            }
            // Slots two to five repeat the first slot's pattern at offsets 1 to 4 from start, each
            // with its own view ids, and caption with the formatted hour. Example: start 20 on 24
            // entries fills four slots from entries 20 to 23 and leaves the fifth on its
            // placeholder.
            int second = start + 1;
            if (second < hours.size() && start >= 0) {
                Profile hour = (Profile) hours.get(second);
                int icon = WeatherIcons.smallIcon(hour.isDaylight(), hour.getIconCode(), hour.getIntensity(),
                        hour.getPrecipitation());
                String time = UnitSettings.formatHour(hour.getEpochSeconds() * 1000L, timeFormat, timeZone, true);
                int degrees = (int) UnitSettings.convertTemperature(hour.getTemperature().getValue(),
                        UnitSettings.temperatureUnitOf(hour.getTemperature().getUnit()));
                views.setImageViewResource(2131232048, icon);
                views.setTextViewText(2131232049, time);
                views.setTextViewText(2131232050, degrees + UnitSettings.temperatureSymbol());
            } else {
                views.setImageViewResource(2131232048, 2131165883);
                views.setTextViewText(2131232049,
                        TextFormatter.formatDate(3600000L + currentTimeMillis, StringCodec.decode("")));
                views.setTextViewText(2131232050, StringCodec.decode(""));
            }
            int third = start + 2;
            if (third < hours.size() && start >= 0) {
                Profile hour = (Profile) hours.get(third);
                int icon = WeatherIcons.smallIcon(hour.isDaylight(), hour.getIconCode(), hour.getIntensity(),
                        hour.getPrecipitation());
                String time = UnitSettings.formatHour(hour.getEpochSeconds() * 1000L, timeFormat, timeZone, true);
                int degrees = (int) UnitSettings.convertTemperature(hour.getTemperature().getValue(),
                        UnitSettings.temperatureUnitOf(hour.getTemperature().getUnit()));
                views.setImageViewResource(2131232051, icon);
                views.setTextViewText(2131232052, time);
                views.setTextViewText(2131232053, degrees + UnitSettings.temperatureSymbol());
            } else {
                views.setImageViewResource(2131232051, 2131165883);
                views.setTextViewText(2131232052,
                        TextFormatter.formatDate(7200000L + currentTimeMillis, StringCodec.decode("")));
                views.setTextViewText(2131232053, StringCodec.decode(""));
            }
            int fourth = start + 3;
            if (fourth < hours.size() && start >= 0) {
                Profile hour = (Profile) hours.get(fourth);
                int icon = WeatherIcons.smallIcon(hour.isDaylight(), hour.getIconCode(), hour.getIntensity(),
                        hour.getPrecipitation());
                String time = UnitSettings.formatHour(hour.getEpochSeconds() * 1000L, UnitSettings.getTimeFormat(),
                        timeZone, true);
                int degrees = (int) UnitSettings.convertTemperature(hour.getTemperature().getValue(),
                        UnitSettings.temperatureUnitOf(hour.getTemperature().getUnit()));
                views.setImageViewResource(2131232054, icon);
                views.setTextViewText(2131232055, time);
                views.setTextViewText(2131232056, degrees + UnitSettings.temperatureSymbol());
            } else {
                views.setImageViewResource(2131232054, 2131165883);
                views.setTextViewText(2131232055,
                        TextFormatter.formatDate(10800000L + currentTimeMillis, StringCodec.decode("")));
                views.setTextViewText(2131232056, StringCodec.decode(""));
            }
            int fifth = start + 4;
            if (fifth < hours.size() && start >= 0) {
                Profile hour = (Profile) hours.get(fifth);
                int icon = WeatherIcons.smallIcon(hour.isDaylight(), hour.getIconCode(), hour.getIntensity(),
                        hour.getPrecipitation());
                String time = UnitSettings.formatHour(hour.getEpochSeconds() * 1000L, UnitSettings.getTimeFormat(),
                        timeZone, true);
                int degrees = (int) UnitSettings.convertTemperature(hour.getTemperature().getValue(),
                        UnitSettings.temperatureUnitOf(hour.getTemperature().getUnit()));
                views.setImageViewResource(2131232057, icon);
                views.setTextViewText(2131232058, time);
                views.setTextViewText(2131232059, degrees + UnitSettings.temperatureSymbol());
            } else {
                views.setImageViewResource(2131232057, 2131165883);
                views.setTextViewText(2131232058,
                        TextFormatter.formatDate(currentTimeMillis + 14400000L, StringCodec.decode("")));
                views.setTextViewText(2131232059, StringCodec.decode(""));
            }
        }
    }

    /**
     * Returns the day list of the first summary group in the cached forecast. It returns null when
     * there is no forecast, when the summaries are null or empty, or when their first element is
     * null, so every caller null-checks the result.
     */
    public List<DayForecast> getDailyForecasts() {
        ForecastResult weather = ContentCache.getInstance().resolveFirst();
        return weather != null && weather.getSummaries() != null && !weather.getSummaries().isEmpty()
                && weather.getSummaries().get(0) != null
                ? ((ItemGroup) weather.getSummaries().get(0)).getDays() : null;
    }

    /** Fills the main area from the hourly entry at the index, or from today's daily forecast. */
    public final void fillFromForecast(boolean styled, String timeZone, Context context, RemoteViews views,
                                       ForecastResult weather, int index) {
        // The branch is chosen by the hourly list, not by the daily data. The hourly path runs
        // whenever the list exists and index is non-negative. The daily path runs only when the
        // list is null or index is negative.
        List<Profile> hourly = weather.getHourly();
        System.currentTimeMillis();
        if (hourly != null && index >= 0) {
            // An index past the end leaves every view unchanged, because no else branch follows.
            // The builders only pass an index that is already checked to lie inside the list.
            if (index < hourly.size()) {
                Profile hour = hourly.get(index);
                // The large icon set is used here. fillHourly uses the small set for the strip
                // slots.
                int icon = WeatherIcons.largeIcon(hour.isDaylight(), hour.getIconCode(), hour.getIntensity(),
                        hour.getPrecipitation());
                UnitSettings.formatTime(hour.getEpochSeconds() * 1000L, UnitSettings.getTimeFormat());
                float value = hour.getTemperature().getValue();
                context.getString(2131755031);
                int degrees = (int) UnitSettings.convertTemperature(value,
                        UnitSettings.temperatureUnitOf(hour.getTemperature().getUnit()));
                // With styled true the main temperature view gets the SpannableString from
                // degreeText. With styled false it gets a plain string built by DegreeTextBuilder.
                // Both forms start from the same truncated int value.
                SpannableString styledText = TextFormatter.degreeText(degrees, UnitSettings.temperatureSymbol());
                if (styled) {
                    views.setTextViewText(2131231616, styledText);
                } else {
                    views.setTextViewText(2131231616,
                            DegreeTextBuilder.builderOf(degrees).append(CloudBridgeManager.decodeBase64("")).toString());
                }
                // The hour's phrase goes into both condition views, so layouts that show only one
                // of the two ids still get text.
                views.setTextViewText(2131231118, hour.getPhrase());
                views.setTextViewText(2131231121, hour.getPhrase());
                views.setImageViewResource(2131232062, icon);
                // The city name is read from the forecast object. Every caller first overwrites it
                // with the snapshot's city name, so the snapshot decides what appears here.
                views.setTextViewText(2131231052, weather.getCityName());
                // The time is shifted into the given zone before formatting. The weekday, date and
                // period strings are concatenated into one caption, so the separators come from
                // the formatter output and the StringCodec pattern.
                long zoneTime = TextFormatter.toZoneTime(timeZone, System.currentTimeMillis());
                StringCodec.decode("");
                StringCodec.decode("");
                StringCodec.decode("");
                views.setTextViewText(2131231152,
                        TextFormatter.weekdayOf(zoneTime) + TextFormatter.formatDate(zoneTime, StringCodec.decode(""))
                        + TextFormatter.periodOf(zoneTime));
            }
        } else {
            // Today is recognised by string equality between todayText and each day's epoch date
            // formatted with the decoded pattern. The two strings must therefore be produced in
            // the same format for any day to match.
            String today = TextFormatter.todayText();
            if (weather.getSummaries() != null && !weather.getSummaries().isEmpty()
                    && weather.getSummaries().get(0) != null) {
                List<DayForecast> days = ((ItemGroup) weather.getSummaries().get(0)).getDays();
                // A missing day list returns at once and leaves the views as the caller built
                // them.
                if (days == null) {
                    return;
                }
                Iterator<DayForecast> iterator = days.iterator();
                DayForecast day;
                String date;
                // look for the daily entry of today
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    day = iterator.next();
                    date = TextFormatter.formatDate(day.getEpochDate() * 1000L, CloudBridgeManager.decodeBase64(""));
                    StringCodec.decode("");
                    StringCodec.decode("");
                    StringCodec.decode("");
                } while (!TextUtils.equals(today, date));
                // The shown value is the integer average of two daily temperatures, each truncated
                // after conversion. Example: 25.8 and 14.3 become 25 and 14, and (25 + 14) / 2
                // gives 19 because integer division drops the half.
                int degrees = ((int) UnitSettings.convertTemperature(day.getTemperature().getMeasurement().getWeight(),
                        UnitSettings.temperatureUnitOf(day.getTemperature().getMeasurement().getLabel()))
                        + (int) UnitSettings.convertTemperature(day.getTemperature().getUser().getScore(),
                        UnitSettings.temperatureUnitOf(day.getTemperature().getUser().getKey()))) / 2;
                // Unlike the hourly path, the unit text passed to degreeText is the daily entry's
                // own key and not UnitSettings.temperatureSymbol.
                SpannableString styledText = TextFormatter.degreeText(degrees,
                        day.getTemperature().getUser().getKey());
                // Daylight is passed as true, so the daily branch always picks the daytime variant
                // of the large icon.
                int icon = WeatherIcons.largeIcon(true, day.getDay().getIconCode(),
                        day.getDay().getIntensity(), day.getDay().getPrecipitation());
                if (styled) {
                    views.setTextViewText(2131231616, styledText);
                } else {
                    views.setTextViewText(2131231616,
                            DegreeTextBuilder.builderOf(degrees).append(CloudBridgeManager.decodeBase64("")).toString());
                }
                views.setTextViewText(2131231118, day.getDay().getNote());
                views.setTextViewText(2131231121, day.getDay().getNote());
                views.setImageViewResource(2131232062, icon);
                views.setTextViewText(2131231052, weather.getCityName());
                long zoneTime = TextFormatter.toZoneTime(timeZone, System.currentTimeMillis());
                views.setTextViewText(2131231152,
                        TextFormatter.weekdayOf(zoneTime) + TextFormatter.formatDate(zoneTime, StringCodec.decode(""))
                        + TextFormatter.periodOf(zoneTime));
            }
        }
    }

    /**
     * Builds layout 2131427435 with a main area plus a five-slot hourly strip. It falls back to
     * the unfilled layout 2131427469 whenever the data is insufficient.
     */
    public RemoteViews buildDesktopFour(Context context) {
        CurrentLocation snapshot = SettingsStore.getConfig();
        ForecastResult weather = ContentCache.getInstance().resolveFirst();
        List<Profile> hourly;
        if (weather != null) {
            hourly = weather.getHourly();
        } else {
            hourly = null;
        }
        // Without a forecast or an hourly list, control skips to the end and returns the unfilled
        // layout with only the click intent.
        if (weather != null && hourly != null) {
            long currentTimeMillis = System.currentTimeMillis();
            int i = 0;
            int index;
            // index of the hourly slot that covers the current time
            while (true) {
                if (i >= hourly.size()) {
                    index = -1;
                    break;
                }
                // Finds the first entry that starts after now and steps back one. Example: with
                // entries at 09:00, 10:00 and 11:00, the time 10:30 stops at i = 2 and gives index
                // 1. The time 08:00 gives index 0. The time 12:00 passes every entry and gives -1.
                if (currentTimeMillis >= hourly.get(i).getEpochSeconds() * 1000L) {
                    i++;
                    continue;
                }
                if (i <= 0) {
                    index = 0;
                } else {
                    index = i - 1;
                }
                break;
            }
            RemoteViews views;
            // The strip shows index through index + 4, so five entries are needed from index on.
            // With 24 entries, index may be at most 19. Index 20 or later, or -1, selects the
            // unfilled layout.
            if (index >= 0 && index < hourly.size() - 4) {
                if (snapshot != null) {
                    // The snapshot alone fills the main area only when it is fresh and its icon
                    // resource is non-negative. Otherwise the forecast fills it through
                    // fillFromForecast.
                    if (snapshot.isFresh() && snapshot.getIconRes() >= 0) {
                        views = new RemoteViews(context.getPackageName(), 2131427435);
                        // The snapshot's temperature is converted from its own unit to the user's
                        // setting and truncated. Example: 18.9 becomes 18.
                        int degrees = (int) UnitSettings.convertTemperature(snapshot.temperature,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        TextFormatter.degreeText(degrees, UnitSettings.temperatureSymbol());
                        views.setTextViewText(2131231616, degrees + StringCodec.decode(""));
                        float high = snapshot.highTemp;
                        float low = snapshot.lowTemp;
                        int highDegrees = (int) UnitSettings.convertTemperature(high,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        int lowDegrees = (int) UnitSettings.convertTemperature(low,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        // High and low share one caption, joined by the decoded separator and
                        // followed by the temperature symbol once.
                        views.setTextViewText(2131231117,
                                DegreeTextBuilder.builderOf(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees)
                                .append(UnitSettings.temperatureSymbol()).toString());
                        int iconRes = snapshot.getIconRes();
                        String condition = snapshot.summary;
                        if (iconRes < 0) {
                            Profile hour = findCurrentHour();
                            if (hour != null) {
                                StringCodec.decode("");
                                StringCodec.decode("");
                                iconRes = iconFor(true, hour);
                                String hourCondition = conditionText(hour);
                                if (!TextUtils.isEmpty(hourCondition)) {
                                    condition = hourCondition;
                                }
                                String hourTemperature = temperatureText(hour);
                                if (!TextUtils.isEmpty(hourTemperature)) {
                                    views.setTextViewText(2131231616,
                                            HtmlSpanBuilder.of(hourTemperature).append(CloudBridgeManager.decodeBase64(""))
                                            .toString());
                                }
                            } else {
                                StringCodec.decode("");
                                StringCodec.decode("");
                            }
                        } else {
                            StringCodec.decode("");
                            StringCodec.decode("");
                        }
                        views.setTextViewText(2131231121, condition);
                        views.setImageViewResource(2131232062, iconRes);
                        views.setTextViewText(2131231052, snapshot.cityName);
                        long nowMillis = System.currentTimeMillis();
                        // The date caption uses the snapshot's time zone, not the device zone, so
                        // a saved location in another zone shows its local weekday.
                        long zoneTime = TextFormatter.toZoneTime(snapshot.timeZone, nowMillis);
                        views.setTextViewText(2131231152,
                                TextFormatter.weekdayOf(zoneTime)
                                + TextFormatter.formatDate(zoneTime, StringCodec.decode(""))
                                + TextFormatter.periodOf(zoneTime));
                    } else {
                        StringCodec.decode("");
                        StringCodec.decode("");
                        // This writes into the shared forecast object held by ContentCache, so
                        // every later reader of the cache also sees the snapshot's city name.
                        weather.setCityName(snapshot.cityName);
                        views = new RemoteViews(context.getPackageName(), 2131427435);
                        fillFromForecast(false, snapshot.timeZone, context, views, weather, index);
                    }
                    // The strip uses the same index as the main area. fillHourly adds its "now"
                    // entry only when index is 0 and the first entry is still in the future.
                    fillHourly(context, views, index);
                    // The same extra is attached on every path, so a tap opens WelcomeActivityPage
                    // in the same way whether or not data was shown.
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), StringCodec.decode(""));
                    // PendingIntent identity includes the request code. Using a distinct code per
                    // widget type (1501 to 1506) keeps their intents apart, and
                    // FLAG_UPDATE_CURRENT refreshes the extras of an existing intent that has the
                    // same code.
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1504, intent, pendingIntentFlags));
                } else {
                    // Without a saved snapshot, nothing is filled even though forecast data
                    // exists. Only the click intent is set.
                    views = new RemoteViews(context.getPackageName(), 2131427469);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), StringCodec.decode(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1504, intent, pendingIntentFlags));
                }
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427469);
                Intent intent = new Intent(context, WelcomeActivityPage.class);
                intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                        StringCodec.decode(""));
                views.setOnClickPendingIntent(2131231258,
                        PendingIntent.getActivity(context, 1504, intent, pendingIntentFlags));
            }
            return views;
        }
        // The no-forecast path: the same unfilled layout and request code as the other fallbacks
        // of this widget.
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131427469);
        Intent intent = new Intent(context, WelcomeActivityPage.class);
        intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                StringCodec.decode(""));
        views.setOnClickPendingIntent(2131231258, PendingIntent.getActivity(context, 1504, intent, pendingIntentFlags));
        return views;
    }

    /**
     * Gathers the values for the details row from one hourly entry plus the best daily entry for
     * the zone. Any missing source leaves its field at the default, null for strings and 0 for
     * floats, and the callers pass those defaults on unchanged.
     */
    public final WeatherDetails buildDetails(ForecastResult weather, Profile hour, String timeZone) {
        // The daily entry is used only for the air-quality tag. pickBest may return null, in which
        // case airQuality stays null.
        DayForecast day = ContentCache.getInstance().pickBest(weather, timeZone);
        Label label = null;
        WeatherDetails details = new WeatherDetails();
        Details hourDetails = hour.getDetails();
        WindReading measure;
        if (hourDetails == null) {
            measure = null;
        } else {
            measure = hourDetails.getMeasure();
        }
        if (hourDetails != null) {
            label = hourDetails.getLabel();
        }
        Profile.WindInfo wind = hour.getWind();
        // Humidity is copied as given, so a null from the entry reaches the view as null text.
        details.humidity = hour.getHumidity();
        // Without wind data, windSpeed stays 0 and windUnit stays null. The callers still convert
        // and display that speed.
        if (wind != null) {
            details.windSpeed = wind.getSpeed().getValue();
            details.windUnit = wind.getSpeed().getUnit();
        }
        if (measure != null) {
            details.pressure = measure.getValue();
            details.pressureUnit = measure.getUnit();
        }
        if (label != null) {
            details.visibility = label.getText();
        }
        if (day != null) {
            // Only the first tagged entry of the day is used. Further entries are ignored.
            List<Tagged> airQuality = day.getEntries();
            if (airQuality != null && !airQuality.isEmpty()) {
                details.airQuality = airQuality.get(0).getTag();
            }
        }
        return details;
    }

    /**
     * Builds layout 2131427436, which adds a details row, the daily range and the hourly strip to
     * the main area. Like the four-slot check elsewhere, it needs five hourly entries from index
     * on, and otherwise uses the unfilled layout 2131427470.
     */
    public RemoteViews buildDesktopFive(Context context) {
        CurrentLocation snapshot = SettingsStore.getConfig();
        ForecastResult weather = ContentCache.getInstance().resolveFirst();
        List hourly = weather != null ? weather.getHourly() : null;
        if (weather != null && hourly != null) {
            long currentTimeMillis = System.currentTimeMillis();
            int i = 0;
            int index;
            // index of the hourly slot that covers the current time
            while (true) {
                if (i >= hourly.size()) {
                    index = -1;
                    break;
                }
                if (currentTimeMillis < ((Profile) hourly.get(i)).getEpochSeconds() * 1000L) {
                    index = i <= 0 ? 0 : i - 1;
                    break;
                }
                i++;
            }
            RemoteViews views;
            if (index >= 0 && index < hourly.size() - 4) {
                if (snapshot != null) {
                    // The zone-shifted time is computed before the branch so that fillDailyRange
                    // can use it whichever way the main area is filled.
                    long nowMillis = System.currentTimeMillis();
                    String timeZone = snapshot.timeZone;
                    long zoneTime = TextFormatter.toZoneTime(timeZone, nowMillis);
                    if (snapshot.isFresh() && snapshot.getIconRes() >= 0) {
                        views = new RemoteViews(context.getPackageName(), 2131427436);
                        // This widget gets the styled SpannableString for its main temperature on
                        // the snapshot path, and also passes styled true to fillFromForecast on
                        // the other path.
                        views.setTextViewText(2131231616,
                                TextFormatter.degreeText((int) UnitSettings.convertTemperature(snapshot.temperature,
                                        UnitSettings.temperatureUnitOf(snapshot.unit)), UnitSettings.temperatureSymbol()));
                        int iconRes = snapshot.getIconRes();
                        String condition = snapshot.summary;
                        String s;
                        if (iconRes < 0) {
                            Profile hour = findCurrentHour();
                            if (hour != null) {
                                StringCodec.decode("");
                                StringCodec.decode("");
                                iconRes = iconFor(true, hour);
                                s = hour.getPhrase();
                                if (TextUtils.isEmpty(s)) {
                                    s = condition;
                                }
                                String hourTemperature = temperatureText(hour);
                                if (!TextUtils.isEmpty(hourTemperature)) {
                                    views.setTextViewText(2131231616,
                                            TextFormatter.degreeTextOf(hourTemperature, UnitSettings.temperatureSymbol()));
                                }
                            } else {
                                StringCodec.decode("");
                                StringCodec.decode("");
                                s = condition;
                            }
                        } else {
                            StringCodec.decode("");
                            StringCodec.decode("");
                            s = condition;
                        }
                        // The chosen condition text goes into 2131231118. Builders Two, Four and
                        // Six put it into 2131231121.
                        views.setTextViewText(2131231118, s);
                        views.setImageViewResource(2131232062, iconRes);
                        views.setTextViewText(2131231052, snapshot.cityName);
                        TextFormatter.weekdayOf(zoneTime);
                        TextFormatter.formatDate(zoneTime, StringCodec.decode(""));
                        TextFormatter.periodOf(zoneTime);
                        float high = snapshot.highTemp;
                        float low = snapshot.lowTemp;
                        int highDegrees = (int) UnitSettings.convertTemperature(high,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        int lowDegrees = (int) UnitSettings.convertTemperature(low,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        views.setTextViewText(2131231117,
                                DegreeTextBuilder.builderOf(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees)
                                .append(UnitSettings.temperatureSymbol()).toString());
                        // In this layout the date caption view shows the high and low again, with
                        // the decoded separator between them, instead of a weekday and date.
                        views.setTextViewText(2131231152,
                                highDegrees + StringCodec.decode("") + lowDegrees + UnitSettings.temperatureSymbol());
                    } else {
                        StringCodec.decode("");
                        StringCodec.decode("");
                        // Same shared-object write as in buildDesktopFour: the cached forecast's
                        // city name is replaced by the snapshot's.
                        weather.setCityName(snapshot.cityName);
                        views = new RemoteViews(context.getPackageName(), 2131427436);
                        fillFromForecast(true, timeZone, context, views, weather, index);
                    }
                    // The details row is filled only when current conditions exist, and the first
                    // entry supplies the extra detail value. Its other values come from the hourly
                    // entry at index, which the size check above guarantees exists.
                    if (weather.getCurrent() != null && !weather.getCurrent().isEmpty()) {
                        ForecastItem current = (ForecastItem) weather.getCurrent().get(0);
                        WeatherDetails details = buildDetails(weather, (Profile) hourly.get(index),
                                snapshot.timeZone);
                        // Wind speed is converted from the entry's unit to the user's setting and
                        // truncated. Example: 12.8 becomes 12, shown with the speed symbol.
                        String s = DegreeTextBuilder.builderOf((int) UnitSettings.convertSpeed(details.windSpeed,
                                        UnitSettings.speedUnitOf(details.windUnit)))
                                .append(UnitSettings.speedSymbol()).toString();
                        // Pressure is converted and then formatted as a float with the decoded
                        // pattern, so its precision comes from that pattern and not from
                        // truncation.
                        float pressure = UnitSettings.convertPressure(details.pressure,
                                UnitSettings.pressureUnitOf(details.pressureUnit));
                        String s1 = String.format(StringCodec.decode(""), Float.valueOf(pressure));
                        views.setTextViewText(2131232016, s);
                        views.setTextViewText(2131230796, details.airQuality);
                        views.setTextViewText(2131232028, details.visibility);
                        views.setTextViewText(2131232033, s1 + UnitSettings.pressureSymbol());
                        views.setTextViewText(2131232006, details.humidity);
                        views.setTextViewText(2131231272, current.getDetailValue() + CloudBridgeManager.decodeBase64(""));
                    }
                    // fillDailyRange runs after the main area, so when a day matches, its high/low
                    // overwrites the value the snapshot put into 2131231117.
                    fillHourly(context, views, index);
                    List<DayForecast> days = getDailyForecasts();
                    if (days != null) {
                        fillDailyRange(views, zoneTime, days, timeZone);
                    }
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), StringCodec.decode(""));
                    // Request code 1505 keeps this widget's PendingIntent separate from the other
                    // five.
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1505, intent, this.pendingIntentFlags));
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427470);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), StringCodec.decode(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1505, intent, this.pendingIntentFlags));
                }
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427470);
                Intent intent = new Intent(context, WelcomeActivityPage.class);
                intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                        StringCodec.decode(""));
                views.setOnClickPendingIntent(2131231258,
                        PendingIntent.getActivity(context, 1505, intent, this.pendingIntentFlags));
            }
            return views;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131427470);
        Intent intent = new Intent(context, WelcomeActivityPage.class);
        intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                StringCodec.decode(""));
        views.setOnClickPendingIntent(2131231258,
                PendingIntent.getActivity(context, 1505, intent, this.pendingIntentFlags));
        return views;
    }

    /**
     * Builds layout 2131427433 with only the main area: no strip and no details. That is why the
     * index only has to lie inside the list rather than leave four entries after it.
     */
    public RemoteViews buildDesktopTwo(Context context) {
        CurrentLocation snapshot = SettingsStore.getConfig();
        ForecastResult weather = ContentCache.getInstance().resolveFirst();
        List<Profile> hourly;
        if (weather != null) {
            hourly = weather.getHourly();
        } else {
            hourly = null;
        }
        if (weather != null && hourly != null) {
            long currentTimeMillis = System.currentTimeMillis();
            int i = 0;
            int index;
            // index of the hourly slot that covers the current time
            while (true) {
                if (i >= hourly.size()) {
                    index = -1;
                    break;
                }
                if (currentTimeMillis < hourly.get(i).getEpochSeconds() * 1000L) {
                    index = i <= 0 ? 0 : i - 1;
                    break;
                }
                i++;
            }
            RemoteViews views;
            // Any index from 0 to size - 1 is enough here. Example: with 24 entries, index 23
            // still produces the filled layout.
            if (index < hourly.size() && index >= 0) {
                if (snapshot != null) {
                    if (snapshot.isFresh() && snapshot.getIconRes() >= 0) {
                        views = new RemoteViews(context.getPackageName(), 2131427433);
                        int degrees = (int) UnitSettings.convertTemperature(snapshot.temperature,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        TextFormatter.degreeText(degrees, UnitSettings.temperatureSymbol());
                        // The main temperature is the truncated int followed by the decoded
                        // suffix, a plain string rather than the styled form.
                        views.setTextViewText(2131231616, degrees + StringCodec.decode(""));
                        float high = snapshot.highTemp;
                        float low = snapshot.lowTemp;
                        UnitSettings.convertTemperature(high, UnitSettings.temperatureUnitOf(snapshot.unit));
                        UnitSettings.convertTemperature(low, UnitSettings.temperatureUnitOf(snapshot.unit));
                        int iconRes = snapshot.getIconRes();
                        String condition = snapshot.summary;
                        if (iconRes < 0) {
                            Profile hour = findCurrentHour();
                            if (hour != null) {
                                StringCodec.decode("");
                                StringCodec.decode("");
                                iconRes = iconFor(true, hour);
                                String hourCondition = conditionText(hour);
                                if (!TextUtils.isEmpty(hourCondition)) {
                                    condition = hourCondition;
                                }
                                String hourTemperature = temperatureText(hour);
                                if (!TextUtils.isEmpty(hourTemperature)) {
                                    views.setTextViewText(2131231616,
                                            HtmlSpanBuilder.of(hourTemperature).append(CloudBridgeManager.decodeBase64(""))
                                            .toString());
                                }
                            } else {
                                StringCodec.decode("");
                                StringCodec.decode("");
                            }
                        } else {
                            StringCodec.decode("");
                            StringCodec.decode("");
                        }
                        views.setTextViewText(2131231121, condition);
                        views.setImageViewResource(2131232062, iconRes);
                        views.setTextViewText(2131231052, snapshot.cityName);
                        long nowMillis = System.currentTimeMillis();
                        long zoneTime = TextFormatter.toZoneTime(snapshot.timeZone, nowMillis);
                        views.setTextViewText(2131231152,
                                TextFormatter.weekdayOf(zoneTime)
                                + TextFormatter.formatDate(zoneTime, StringCodec.decode(""))
                                + TextFormatter.periodOf(zoneTime));
                    } else {
                        StringCodec.decode("");
                        StringCodec.decode("");
                        weather.setCityName(snapshot.cityName);
                        views = new RemoteViews(context.getPackageName(), 2131427433);
                        // Passes styled false, so fillFromForecast also writes a plain string to
                        // the main temperature view.
                        fillFromForecast(false, snapshot.timeZone, context, views, weather, index);
                    }
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), StringCodec.decode(""));
                    // Request code 1502, used on every path of this builder.
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1502, intent, pendingIntentFlags));
                } else {
                    // No snapshot gives the unfilled layout 2131427468. buildDesktopOne uses the
                    // same layout for its fallbacks.
                    views = new RemoteViews(context.getPackageName(), 2131427468);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), StringCodec.decode(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1502, intent, pendingIntentFlags));
                }
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427468);
                Intent intent = new Intent(context, WelcomeActivityPage.class);
                intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                        StringCodec.decode(""));
                views.setOnClickPendingIntent(2131231258,
                        PendingIntent.getActivity(context, 1502, intent, pendingIntentFlags));
            }
            return views;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131427468);
        Intent intent = new Intent(context, WelcomeActivityPage.class);
        intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                StringCodec.decode(""));
        views.setOnClickPendingIntent(2131231258, PendingIntent.getActivity(context, 1502, intent, pendingIntentFlags));
        return views;
    }

    /**
     * Builds layout 2131427437: main area, details row and hourly strip, but no daily range. It
     * shares the five-entry requirement and the unfilled layout 2131427470 with buildDesktopFive.
     */
    public RemoteViews buildDesktopSix(Context context) {
        ForecastResult weather = ContentCache.getInstance().resolveFirst();
        CurrentLocation snapshot = SettingsStore.getConfig();
        List hourly = weather != null ? weather.getHourly() : null;
        if (weather != null && hourly != null) {
            long currentTimeMillis = System.currentTimeMillis();
            int i = 0;
            int index;
            // index of the hourly slot that covers the current time
            while (true) {
                if (i >= hourly.size()) {
                    index = -1;
                    break;
                }
                if (currentTimeMillis < ((Profile) hourly.get(i)).getEpochSeconds() * 1000L) {
                    index = i <= 0 ? 0 : i - 1;
                    break;
                }
                i++;
            }
            RemoteViews views;
            if (index >= 0 && index < hourly.size() - 4) {
                if (snapshot != null) {
                    if (snapshot.isFresh() && snapshot.getIconRes() >= 0) {
                        views = new RemoteViews(context.getPackageName(), 2131427437);
                        int degrees = (int) UnitSettings.convertTemperature(snapshot.temperature,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        TextFormatter.degreeText(degrees, UnitSettings.temperatureSymbol());
                        views.setTextViewText(2131231616, degrees + StringCodec.decode(""));
                        float high = snapshot.highTemp;
                        float low = snapshot.lowTemp;
                        int highDegrees = (int) UnitSettings.convertTemperature(high,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        int lowDegrees = (int) UnitSettings.convertTemperature(low,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        views.setTextViewText(2131231117,
                                DegreeTextBuilder.builderOf(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees)
                                .append(UnitSettings.temperatureSymbol()).toString());
                        // The snapshot summary is written to 2131231118 and also becomes the
                        // default condition for 2131231121, so both views start with the same
                        // text.
                        views.setTextViewText(2131231118, snapshot.summary);
                        int iconRes = snapshot.getIconRes();
                        String condition = snapshot.summary;
                        if (iconRes < 0) {
                            Profile hour = findCurrentHour();
                            if (hour != null) {
                                StringCodec.decode("");
                                StringCodec.decode("");
                                iconRes = iconFor(true, hour);
                                String hourCondition = hour.getPhrase();
                                if (!TextUtils.isEmpty(hourCondition)) {
                                    condition = hourCondition;
                                }
                                String hourTemperature = temperatureText(hour);
                                if (!TextUtils.isEmpty(hourTemperature)) {
                                    views.setTextViewText(2131231616,
                                            HtmlSpanBuilder.of(hourTemperature).append(CloudBridgeManager.decodeBase64(""))
                                            .toString());
                                }
                            } else {
                                StringCodec.decode("");
                                StringCodec.decode("");
                            }
                        } else {
                            StringCodec.decode("");
                            StringCodec.decode("");
                        }
                        views.setTextViewText(2131231121, condition);
                        views.setImageViewResource(2131232062, iconRes);
                        views.setTextViewText(2131231052, snapshot.cityName);
                        long nowMillis = System.currentTimeMillis();
                        long zoneTime = TextFormatter.toZoneTime(snapshot.timeZone, nowMillis);
                        views.setTextViewText(2131231152,
                                TextFormatter.weekdayOf(zoneTime)
                                + TextFormatter.formatDate(zoneTime, StringCodec.decode(""))
                                + TextFormatter.periodOf(zoneTime));
                    } else {
                        StringCodec.decode("");
                        StringCodec.decode("");
                        weather.setCityName(snapshot.cityName);
                        views = new RemoteViews(context.getPackageName(), 2131427437);
                        fillFromForecast(false, snapshot.timeZone, context, views, weather, index);
                    }
                    // Same details-row logic as buildDesktopFive. It runs after the main area on
                    // both branches, so the row is filled whichever source was used.
                    if (weather.getCurrent() != null && !weather.getCurrent().isEmpty()) {
                        ForecastItem current = (ForecastItem) weather.getCurrent().get(0);
                        WeatherDetails details = buildDetails(weather, (Profile) hourly.get(index),
                                snapshot.timeZone);
                        String s = DegreeTextBuilder.builderOf((int) UnitSettings.convertSpeed(details.windSpeed,
                                        UnitSettings.speedUnitOf(details.windUnit)))
                                .append(UnitSettings.speedSymbol()).toString();
                        float pressure = UnitSettings.convertPressure(details.pressure,
                                UnitSettings.pressureUnitOf(details.pressureUnit));
                        String s1 = String.format(StringCodec.decode(""), Float.valueOf(pressure));
                        views.setTextViewText(2131232016, s);
                        views.setTextViewText(2131230796, details.airQuality);
                        views.setTextViewText(2131232028, details.visibility);
                        views.setTextViewText(2131232033, s1 + UnitSettings.pressureSymbol());
                        views.setTextViewText(2131232006, details.humidity);
                        views.setTextViewText(2131231272, current.getDetailValue() + CloudBridgeManager.decodeBase64(""));
                    }
                    // The strip comes last. Unlike Five, there is no daily-range step, so
                    // 2131231117 keeps the snapshot's high/low or stays unset on the forecast
                    // path.
                    fillHourly(context, views, index);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), StringCodec.decode(""));
                    // Request code 1506 for this widget.
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1506, intent, pendingIntentFlags));
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427470);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), StringCodec.decode(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1506, intent, pendingIntentFlags));
                }
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427470);
                Intent intent = new Intent(context, WelcomeActivityPage.class);
                intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                        StringCodec.decode(""));
                views.setOnClickPendingIntent(2131231258,
                        PendingIntent.getActivity(context, 1506, intent, pendingIntentFlags));
            }
            return views;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131427470);
        Intent intent = new Intent(context, WelcomeActivityPage.class);
        intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                StringCodec.decode(""));
        views.setOnClickPendingIntent(2131231258, PendingIntent.getActivity(context, 1506, intent, pendingIntentFlags));
        return views;
    }

    /**
     * Returns the hour's phrase as is. The callers replace the snapshot summary only when this
     * text is non-empty.
     */
    public final String conditionText(Profile hour) {
        return hour.getPhrase();
    }

    /** Shows the high/low of the daily entry that falls on the same day as the given time. */
    public final void fillDailyRange(RemoteViews views, long time, List<DayForecast> days, String timeZone) {
        // Null days are skipped. The first day that matches wins, and the loop stops there. When
        // no day matches, 2131231117 keeps whatever the caller set earlier.
        for (DayForecast day : days) {
            if (day == null) {
                continue;
            }
            long dayMillis = day.getEpochDate() * 1000L;
            // With a zone, the day's epoch is shifted the same way as the passed time, so both
            // sides of the comparison are in zone-local terms. Without one, the raw epoch
            // milliseconds are compared.
            if (timeZone != null) {
                dayMillis = TextFormatter.toZoneTime(timeZone, dayMillis);
            }
            // A day matches when TimeComparator.compare returns 0 for the two times, with null as
            // its third argument.
            if (TimeComparator.compare(time, dayMillis, null) == 0) {
                // The two daily temperatures are converted and truncated separately. Example: 25.8
                // and 14.3 show as 25 and 14, followed once by the temperature symbol.
                int highDegrees = (int) UnitSettings.convertTemperature(day.getTemperature().getMeasurement().getWeight(),
                        UnitSettings.temperatureUnitOf(day.getTemperature().getMeasurement().getLabel()));
                int lowDegrees = (int) UnitSettings.convertTemperature(day.getTemperature().getUser().getScore(),
                        UnitSettings.temperatureUnitOf(day.getTemperature().getUser().getKey()));
                views.setTextViewText(2131231117,
                        DegreeTextBuilder.builderOf(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees).toString()
                        + UnitSettings.temperatureSymbol());
                break;
            }
        }
    }

    /** Returns the hourly entry whose slot contains the current time, or null. */
    public Profile findCurrentHour() {
        // Same search as the builders, except that null entries are skipped as though already
        // past. An empty or missing list returns null, and so does a time after every entry's
        // start.
        ForecastResult weather = ContentCache.getInstance().resolveFirst();
        Profile result = null;
        if (weather != null) {
            List<Profile> hourly = weather.getHourly();
            long currentTimeMillis = System.currentTimeMillis();
            if (hourly != null && !hourly.isEmpty()) {
                int index = -1;
                int i = 0;
                while (i < hourly.size()) {
                    Profile hour = hourly.get(i);
                    // Example: with entries at 09:00, null and 11:00, the time 10:30 skips the
                    // null and stops at 11:00 (i = 2). The step back then selects the null at
                    // position 1, which is returned as null.
                    if (hour == null || currentTimeMillis >= hour.getEpochSeconds() * 1000L) {
                        i++;
                        continue;
                    }
                    if (i <= 0) {
                        index = 0;
                    } else {
                        i--;
                        index = i;
                    }
                    break;
                }
                // Index stays -1 when no later entry is found, so this check turns the "all past"
                // case into a null result.
                if (index < hourly.size() && index >= 0) {
                    result = hourly.get(index);
                }
                return result;
            }
        }
        return result;
    }

    /**
     * Returns the converted temperature as a whole-number string. Example: 21.9 gives "21" and
     * -0.5 gives "0", because the int cast truncates toward zero.
     */
    public final String temperatureText(Profile hour) {
        return String.valueOf((int) UnitSettings.convertTemperature(hour.getTemperature().getValue(),
                UnitSettings.temperatureUnitOf(hour.getTemperature().getUnit())));
    }

    /**
     * Builds layout 2131427432 with a main area and a daily range but no strip. The index only has
     * to lie inside the list, and the fallback is the unfilled layout 2131427468.
     */
    public RemoteViews buildDesktopOne(Context context) {
        StringCodec.decode("");
        StringCodec.decode("");
        CurrentLocation snapshot = SettingsStore.getConfig();
        ForecastResult weather = ContentCache.getInstance().resolveFirst();
        List<Profile> hourly;
        if (weather != null) {
            hourly = weather.getHourly();
        } else {
            hourly = null;
        }
        if (weather != null && hourly != null) {
            long currentTimeMillis = System.currentTimeMillis();
            int i = 0;
            int index;
            // index of the hourly slot that covers the current time
            while (true) {
                if (i >= hourly.size()) {
                    index = -1;
                    break;
                }
                if (currentTimeMillis >= hourly.get(i).getEpochSeconds() * 1000L) {
                    i++;
                    continue;
                }
                if (i <= 0) {
                    index = 0;
                } else {
                    index = i - 1;
                }
                break;
            }
            RemoteViews views;
            if (index < hourly.size() && index >= 0) {
                if (snapshot != null) {
                    // The zone time is computed before the branch so that fillDailyRange below can
                    // use it on both paths.
                    long nowMillis = System.currentTimeMillis();
                    String timeZone = snapshot.timeZone;
                    long zoneTime = TextFormatter.toZoneTime(timeZone, nowMillis);
                    // On the snapshot path, the main temperature is the styled degreeText, and the
                    // high/low caption comes from the snapshot's high and low.
                    if (snapshot.isFresh() && snapshot.getIconRes() >= 0) {
                        views = new RemoteViews(context.getPackageName(), 2131427432);
                        views.setTextViewText(2131231616,
                                TextFormatter.degreeText((int) UnitSettings.convertTemperature(snapshot.temperature,
                                        UnitSettings.temperatureUnitOf(snapshot.unit)), UnitSettings.temperatureSymbol()));
                        float high = snapshot.highTemp;
                        float low = snapshot.lowTemp;
                        int highDegrees = (int) UnitSettings.convertTemperature(high,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        int lowDegrees = (int) UnitSettings.convertTemperature(low,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        views.setTextViewText(2131231117,
                                DegreeTextBuilder.builderOf(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees)
                                .append(UnitSettings.temperatureSymbol()).toString());
                        int iconRes = snapshot.getIconRes();
                        String condition = snapshot.summary;
                        if (iconRes < 0) {
                            Profile hour = findCurrentHour();
                            if (hour != null) {
                                StringCodec.decode("");
                                StringCodec.decode("");
                                iconRes = iconFor(true, hour);
                                String hourCondition = conditionText(hour);
                                if (!TextUtils.isEmpty(hourCondition)) {
                                    condition = hourCondition;
                                }
                                String hourTemperature = temperatureText(hour);
                                if (!TextUtils.isEmpty(hourTemperature)) {
                                    views.setTextViewText(2131231616,
                                            TextFormatter.degreeTextOf(hourTemperature, UnitSettings.temperatureSymbol()));
                                }
                            } else {
                                StringCodec.decode("");
                                StringCodec.decode("");
                            }
                        } else {
                            StringCodec.decode("");
                            StringCodec.decode("");
                        }
                        views.setTextViewText(2131231118, condition);
                        views.setImageViewResource(2131232062, iconRes);
                        views.setTextViewText(2131231052, snapshot.cityName);
                        views.setTextViewText(2131231152,
                                TextFormatter.weekdayOf(zoneTime)
                                + TextFormatter.formatDate(zoneTime, StringCodec.decode(""))
                                + TextFormatter.periodOf(zoneTime));
                    } else {
                        StringCodec.decode("");
                        StringCodec.decode("");
                        // On the forecast path this builder still sets the high/low from the
                        // snapshot first, so the range view has a value even if fillDailyRange
                        // finds no matching day.
                        views = new RemoteViews(context.getPackageName(), 2131427432);
                        float high = snapshot.highTemp;
                        float low = snapshot.lowTemp;
                        int highDegrees = (int) UnitSettings.convertTemperature(high,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        int lowDegrees = (int) UnitSettings.convertTemperature(low,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        views.setTextViewText(2131231117,
                                DegreeTextBuilder.builderOf(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees)
                                .append(UnitSettings.temperatureSymbol()).toString());
                        weather.setCityName(snapshot.cityName);
                        // Passes styled true, so the forecast path also shows the styled
                        // SpannableString.
                        fillFromForecast(true, timeZone, context, views, weather, index);
                    }
                    // Running after both branches means a matching daily entry always wins over
                    // the snapshot's high/low in 2131231117.
                    List<DayForecast> days = getDailyForecasts();
                    if (days != null) {
                        fillDailyRange(views, zoneTime, days, timeZone);
                    }
                    StringCodec.decode("");
                    StringCodec.decode("");
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), StringCodec.decode(""));
                    // Request code 1501 for this widget.
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1501, intent, this.pendingIntentFlags));
                } else {
                    StringCodec.decode("");
                    StringCodec.decode("");
                    views = new RemoteViews(context.getPackageName(), 2131427468);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), StringCodec.decode(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1501, intent, this.pendingIntentFlags));
                }
            } else {
                StringCodec.decode("");
                StringCodec.decode("");
                views = new RemoteViews(context.getPackageName(), 2131427468);
                Intent intent = new Intent(context, WelcomeActivityPage.class);
                intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                        StringCodec.decode(""));
                views.setOnClickPendingIntent(2131231258,
                        PendingIntent.getActivity(context, 1501, intent, this.pendingIntentFlags));
            }
            return views;
        }
        StringCodec.decode("");
        StringCodec.decode("");
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131427468);
        Intent intent = new Intent(context, WelcomeActivityPage.class);
        intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                StringCodec.decode(""));
        views.setOnClickPendingIntent(2131231258,
                PendingIntent.getActivity(context, 1501, intent, this.pendingIntentFlags));
        return views;
    }

    /**
     * Chooses the large or small icon set for the same four inputs. Every caller here passes true.
     */
    public final int iconFor(boolean large, Profile hour) {
        return large ? WeatherIcons.largeIcon(hour.isDaylight(), hour.getIconCode(), hour.getIntensity(),
                hour.getPrecipitation())
                : WeatherIcons.smallIcon(hour.isDaylight(), hour.getIconCode(), hour.getIntensity(),
                hour.getPrecipitation());
    }

    /**
     * Builds layout 2131427434: main area, daily range and a five-slot hourly strip. It needs five
     * hourly entries from index on, and otherwise uses the unfilled layout 2131427469, which it
     * shares with buildDesktopFour.
     */
    public RemoteViews buildDesktopThree(Context context) {
        ForecastResult weather = ContentCache.getInstance().resolveFirst();
        CurrentLocation snapshot = SettingsStore.getConfig();
        List<Profile> hourly;
        if (weather != null) {
            hourly = weather.getHourly();
        } else {
            hourly = null;
        }
        if (weather != null && hourly != null) {
            long currentTimeMillis = System.currentTimeMillis();
            int i = 0;
            int index;
            // index of the hourly slot that covers the current time
            while (true) {
                if (i >= hourly.size()) {
                    index = -1;
                    break;
                }
                if (currentTimeMillis >= hourly.get(i).getEpochSeconds() * 1000L) {
                    i++;
                    continue;
                }
                if (i <= 0) {
                    index = 0;
                } else {
                    index = i - 1;
                }
                break;
            }
            RemoteViews views;
            if (index >= 0 && index < hourly.size() - 4) {
                if (snapshot != null) {
                    long nowMillis = System.currentTimeMillis();
                    String timeZone = snapshot.timeZone;
                    long zoneTime = TextFormatter.toZoneTime(timeZone, nowMillis);
                    if (snapshot.isFresh() && snapshot.getIconRes() >= 0) {
                        views = new RemoteViews(context.getPackageName(), 2131427434);
                        views.setTextViewText(2131231616,
                                TextFormatter.degreeText((int) UnitSettings.convertTemperature(snapshot.temperature,
                                        UnitSettings.temperatureUnitOf(snapshot.unit)), UnitSettings.temperatureSymbol()));
                        int iconRes = snapshot.getIconRes();
                        String condition = snapshot.summary;
                        if (iconRes < 0) {
                            Profile hour = findCurrentHour();
                            if (hour != null) {
                                StringCodec.decode("");
                                StringCodec.decode("");
                                iconRes = iconFor(true, hour);
                                String hourCondition = conditionText(hour);
                                if (!TextUtils.isEmpty(hourCondition)) {
                                    condition = hourCondition;
                                }
                                String hourTemperature = temperatureText(hour);
                                if (!TextUtils.isEmpty(hourTemperature)) {
                                    views.setTextViewText(2131231616,
                                            TextFormatter.degreeTextOf(hourTemperature, UnitSettings.temperatureSymbol()));
                                }
                            } else {
                                StringCodec.decode("");
                                StringCodec.decode("");
                            }
                        } else {
                            StringCodec.decode("");
                            StringCodec.decode("");
                        }
                        views.setTextViewText(2131231118, condition);
                        views.setImageViewResource(2131232062, iconRes);
                        views.setTextViewText(2131231052, snapshot.cityName);
                        float high = snapshot.highTemp;
                        float low = snapshot.lowTemp;
                        int highDegrees = (int) UnitSettings.convertTemperature(high,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        int lowDegrees = (int) UnitSettings.convertTemperature(low,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        views.setTextViewText(2131231117,
                                DegreeTextBuilder.builderOf(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees)
                                .append(UnitSettings.temperatureSymbol()).toString());
                        TextFormatter.weekdayOf(zoneTime);
                        TextFormatter.formatDate(zoneTime, StringCodec.decode(""));
                        TextFormatter.periodOf(zoneTime);
                        // In this layout the date caption view holds the high/low text, built from
                        // the same truncated values as 2131231117.
                        views.setTextViewText(2131231152,
                                highDegrees + StringCodec.decode("") + lowDegrees + UnitSettings.temperatureSymbol());
                    } else {
                        StringCodec.decode("");
                        StringCodec.decode("");
                        weather.setCityName(snapshot.cityName);
                        views = new RemoteViews(context.getPackageName(), 2131427434);
                        // Passes styled true. The forecast path therefore writes the styled
                        // temperature, and the date caption gets the weekday and date text from
                        // fillFromForecast instead of the range.
                        fillFromForecast(true, timeZone, context, views, weather, index);
                    }
                    // The daily range is applied before the strip. The two write to different
                    // views, so only the overwrite of 2131231117 depends on the order.
                    List<DayForecast> days = getDailyForecasts();
                    if (days != null) {
                        fillDailyRange(views, zoneTime, days, timeZone);
                    }
                    fillHourly(context, views, index);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), StringCodec.decode(""));
                    // Request code 1503 for this widget.
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1503, intent, this.pendingIntentFlags));
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427469);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), StringCodec.decode(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1503, intent, this.pendingIntentFlags));
                }
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427469);
                Intent intent = new Intent(context, WelcomeActivityPage.class);
                intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                        StringCodec.decode(""));
                views.setOnClickPendingIntent(2131231258,
                        PendingIntent.getActivity(context, 1503, intent, this.pendingIntentFlags));
            }
            return views;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131427469);
        Intent intent = new Intent(context, WelcomeActivityPage.class);
        intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                StringCodec.decode(""));
        views.setOnClickPendingIntent(2131231258,
                PendingIntent.getActivity(context, 1503, intent, this.pendingIntentFlags));
        return views;
    }

    /**
     * Plain value holder that buildDetails fills and buildDesktopFive and buildDesktopSix read.
     * Fields that had no source stay null or 0, and the callers do not check them before
     * converting or setting text.
     */
    public static class WeatherDetails {
        public float pressure;
        public String windUnit;
        public float windSpeed;
        public String humidity;
        public String pressureUnit;
        public String visibility;
        public String airQuality;

        public WeatherDetails() {}
    }
}
