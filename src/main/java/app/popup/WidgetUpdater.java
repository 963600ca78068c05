package app.popup;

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

import app.air.AirQuality;
import app.cache.SnapshotStore;
import app.core.AppGlobals;
import app.details.Details;
import app.forecast.DailyGroup;
import app.forecast.HourlyForecast;
import app.format.DateCompare;
import app.format.TextFormatter;
import app.icons.WeatherIcons;
import app.launch.LaunchKeys;
import app.location.LocalSnapshot;
import app.settings.UnitSettings;
import app.text.TextBuilder;
import app.units.Label;
import app.units.Temperature;
import app.weather.CurrentConditions;
import app.weather.DailyForecast;
import app.weather.Measure;
import app.weather.WeatherData;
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
    public static volatile WidgetUpdater instance;
    public AppWidgetManager appWidgetManager =
            (AppWidgetManager) AppGlobals.appContext.getSystemService(CloudBridgeManager.decodeBase64(""));
    public final int pendingIntentFlags;

    public WidgetUpdater() {
        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }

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

    public void updateAll() {
        if (appWidgetManager != null) {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            Context context = AppGlobals.appContext;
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
        WeatherData weather = WeatherRepository.getInstance().getWeather();
        if (weather != null) {
            String timeZone = WeatherRepository.getInstance().getTimeZoneId();
            List<HourlyForecast> hourly = weather.getHourly();
            ArrayList hours = new ArrayList<>();
            hours.addAll(hourly);
            long currentTimeMillis = System.currentTimeMillis();
            int timeFormat = UnitSettings.getTimeFormat();
            // Before the first hourly slot begins, an entry built from the current conditions is put in front
            if (start == 0 && start < hours.size()) {
                HourlyForecast first = (HourlyForecast) hours.get(0);
                if (first != null && currentTimeMillis < first.getEpochSeconds() * 1000L) {
                    WeatherData latest = WeatherRepository.getInstance().getWeather();
                    DailyForecast today = null;
                    CurrentConditions current;
                    if (latest != null && latest.getCurrent() != null && !latest.getCurrent().isEmpty()
                            && latest.getCurrent().get(0) != null) {
                        current = (CurrentConditions) latest.getCurrent().get(0);
                    } else {
                        current = null;
                    }
                    List<DailyForecast> days = getDailyForecasts();
                    if (days != null && !days.isEmpty()) {
                        today = days.get(0);
                    }
                    if (current != null && today != null) {
                        HourlyForecast now = new HourlyForecast();
                        now.setWeatherCode(current.getWeatherCode());
                        if (today.getDayCondition() != null) {
                            now.setCloudiness(today.getDayCondition().getCloudiness());
                            now.setPrecipitation(today.getDayCondition().getPrecipitation());
                        }
                        now.setEpochSeconds(current.getEpochSeconds());
                        Temperature temperature = new Temperature();
                        if (current.getDetails() != null && current.getDetails().getMeasure() != null) {
                            temperature.setUnit(current.getDetails().getMeasure().getUnit());
                            temperature.setValue(current.getDetails().getMeasure().getValue());
                        }
                        now.setTemperature(temperature);
                        CloudBridgeManager.decodeBase64("");
                        CloudBridgeManager.decodeBase64("");
                        Objects.requireNonNull(current.getDetails());
                        CloudBridgeManager.decodeBase64("");
                        Objects.requireNonNull(current.getDetails());
                        hours.add(0, now);
                    }
                }
            }
            if (start < hours.size() && start >= 0) {
                HourlyForecast hour = (HourlyForecast) hours.get(start);
                int icon = WeatherIcons.smallIcon(hour.isDaytime(), hour.getWeatherCode(), hour.getCloudiness(),
                        hour.getPrecipitation());
                UnitSettings.formatHour(hour.getEpochSeconds() * 1000L, UnitSettings.getTimeFormat(), timeZone, true);
                float value = hour.getTemperature().getValue();
                String label = context.getString(2131755031);
                int degrees = (int) UnitSettings.convertTemperature(value,
                        UnitSettings.temperatureUnitOf(hour.getTemperature().getUnit()));
                views.setImageViewResource(2131232045, icon);
                views.setTextViewText(2131232046, label);
                views.setTextViewText(2131232047, degrees + UnitSettings.temperatureSymbol());
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                Objects.requireNonNull(hour.getTemperature());
            } else {
                views.setImageViewResource(2131232045, 2131165883);
                views.setTextViewText(2131232046,
                        TextFormatter.formatDate(currentTimeMillis, CloudBridgeManager.decodeBase64("")));
                views.setTextViewText(2131232047, CloudBridgeManager.decodeBase64(""));
            }
            int second = start + 1;
            if (second < hours.size() && start >= 0) {
                HourlyForecast hour = (HourlyForecast) hours.get(second);
                int icon = WeatherIcons.smallIcon(hour.isDaytime(), hour.getWeatherCode(), hour.getCloudiness(),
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
                        TextFormatter.formatDate(3600000L + currentTimeMillis, CloudBridgeManager.decodeBase64("")));
                views.setTextViewText(2131232050, CloudBridgeManager.decodeBase64(""));
            }
            int third = start + 2;
            if (third < hours.size() && start >= 0) {
                HourlyForecast hour = (HourlyForecast) hours.get(third);
                int icon = WeatherIcons.smallIcon(hour.isDaytime(), hour.getWeatherCode(), hour.getCloudiness(),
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
                        TextFormatter.formatDate(7200000L + currentTimeMillis, CloudBridgeManager.decodeBase64("")));
                views.setTextViewText(2131232053, CloudBridgeManager.decodeBase64(""));
            }
            int fourth = start + 3;
            if (fourth < hours.size() && start >= 0) {
                HourlyForecast hour = (HourlyForecast) hours.get(fourth);
                int icon = WeatherIcons.smallIcon(hour.isDaytime(), hour.getWeatherCode(), hour.getCloudiness(),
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
                        TextFormatter.formatDate(10800000L + currentTimeMillis, CloudBridgeManager.decodeBase64("")));
                views.setTextViewText(2131232056, CloudBridgeManager.decodeBase64(""));
            }
            int fifth = start + 4;
            if (fifth < hours.size() && start >= 0) {
                HourlyForecast hour = (HourlyForecast) hours.get(fifth);
                int icon = WeatherIcons.smallIcon(hour.isDaytime(), hour.getWeatherCode(), hour.getCloudiness(),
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
                        TextFormatter.formatDate(currentTimeMillis + 14400000L, CloudBridgeManager.decodeBase64("")));
                views.setTextViewText(2131232059, CloudBridgeManager.decodeBase64(""));
            }
        }
    }

    public List<DailyForecast> getDailyForecasts() {
        WeatherData weather = WeatherRepository.getInstance().getWeather();
        return weather != null && weather.getDailyGroups() != null && !weather.getDailyGroups().isEmpty()
                && weather.getDailyGroups().get(0) != null
                ? ((DailyGroup) weather.getDailyGroups().get(0)).getDays() : null;
    }

    /** Fills the main area from the hourly entry at the index, or from today's daily forecast. */
    public final void fillFromForecast(boolean styled, String timeZone, Context context, RemoteViews views,
                                       WeatherData weather, int index) {
        List<HourlyForecast> hourly = weather.getHourly();
        System.currentTimeMillis();
        if (hourly != null && index >= 0) {
            if (index < hourly.size()) {
                HourlyForecast hour = hourly.get(index);
                int icon = WeatherIcons.largeIcon(hour.isDaytime(), hour.getWeatherCode(), hour.getCloudiness(),
                        hour.getPrecipitation());
                UnitSettings.formatTime(hour.getEpochSeconds() * 1000L, UnitSettings.getTimeFormat());
                float value = hour.getTemperature().getValue();
                context.getString(2131755031);
                int degrees = (int) UnitSettings.convertTemperature(value,
                        UnitSettings.temperatureUnitOf(hour.getTemperature().getUnit()));
                SpannableString styledText = TextFormatter.degreeText(degrees, UnitSettings.temperatureSymbol());
                if (styled) {
                    views.setTextViewText(2131231616, styledText);
                } else {
                    views.setTextViewText(2131231616,
                            DegreeTextBuilder.fromInt(degrees).append(CloudBridgeManager.decodeBase64("")).toString());
                }
                views.setTextViewText(2131231118, hour.getConditionText());
                views.setTextViewText(2131231121, hour.getConditionText());
                views.setImageViewResource(2131232062, icon);
                views.setTextViewText(2131231052, weather.getCityName());
                long zoneTime = TextFormatter.toZoneTime(timeZone, System.currentTimeMillis());
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                views.setTextViewText(2131231152,
                        TextFormatter.weekdayOf(zoneTime) + TextFormatter.formatDate(zoneTime, CloudBridgeManager.decodeBase64(""))
                        + TextFormatter.periodOf(zoneTime));
            }
        } else {
            String today = TextFormatter.todayText();
            if (weather.getDailyGroups() != null && !weather.getDailyGroups().isEmpty()
                    && weather.getDailyGroups().get(0) != null) {
                List<DailyForecast> days = ((DailyGroup) weather.getDailyGroups().get(0)).getDays();
                if (days == null) {
                    return;
                }
                Iterator<DailyForecast> iterator = days.iterator();
                DailyForecast day;
                String date;
                // look for the daily entry of today
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    day = iterator.next();
                    date = TextFormatter.formatDate(day.getEpochSeconds() * 1000L, CloudBridgeManager.decodeBase64(""));
                    CloudBridgeManager.decodeBase64("");
                    CloudBridgeManager.decodeBase64("");
                    CloudBridgeManager.decodeBase64("");
                } while (!TextUtils.equals(today, date));
                int degrees = ((int) UnitSettings.convertTemperature(day.getTemperatureRange().getHigh().getValue(),
                        UnitSettings.temperatureUnitOf(day.getTemperatureRange().getHigh().getUnit()))
                        + (int) UnitSettings.convertTemperature(day.getTemperatureRange().getLow().getValue(),
                        UnitSettings.temperatureUnitOf(day.getTemperatureRange().getLow().getUnit()))) / 2;
                SpannableString styledText = TextFormatter.degreeText(degrees,
                        day.getTemperatureRange().getLow().getUnit());
                int icon = WeatherIcons.largeIcon(true, day.getDayCondition().getWeatherCode(),
                        day.getDayCondition().getCloudiness(), day.getDayCondition().getPrecipitation());
                if (styled) {
                    views.setTextViewText(2131231616, styledText);
                } else {
                    views.setTextViewText(2131231616,
                            DegreeTextBuilder.fromInt(degrees).append(CloudBridgeManager.decodeBase64("")).toString());
                }
                views.setTextViewText(2131231118, day.getDayCondition().getText());
                views.setTextViewText(2131231121, day.getDayCondition().getText());
                views.setImageViewResource(2131232062, icon);
                views.setTextViewText(2131231052, weather.getCityName());
                long zoneTime = TextFormatter.toZoneTime(timeZone, System.currentTimeMillis());
                views.setTextViewText(2131231152,
                        TextFormatter.weekdayOf(zoneTime) + TextFormatter.formatDate(zoneTime, CloudBridgeManager.decodeBase64(""))
                        + TextFormatter.periodOf(zoneTime));
            }
        }
    }

    public RemoteViews buildDesktopFour(Context context) {
        LocalSnapshot snapshot = SnapshotStore.load();
        WeatherData weather = WeatherRepository.getInstance().getWeather();
        List<HourlyForecast> hourly;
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
                    if (snapshot.isFresh() && snapshot.getIconRes() >= 0) {
                        views = new RemoteViews(context.getPackageName(), 2131427435);
                        int degrees = (int) UnitSettings.convertTemperature(snapshot.temperature,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        TextFormatter.degreeText(degrees, UnitSettings.temperatureSymbol());
                        views.setTextViewText(2131231616, degrees + CloudBridgeManager.decodeBase64(""));
                        float high = snapshot.high;
                        float low = snapshot.low;
                        int highDegrees = (int) UnitSettings.convertTemperature(high,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        int lowDegrees = (int) UnitSettings.convertTemperature(low,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        views.setTextViewText(2131231117,
                                DegreeTextBuilder.fromInt(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees)
                                .append(UnitSettings.temperatureSymbol()).toString());
                        int iconRes = snapshot.getIconRes();
                        String condition = snapshot.conditionText;
                        if (iconRes < 0) {
                            HourlyForecast hour = findCurrentHour();
                            if (hour != null) {
                                CloudBridgeManager.decodeBase64("");
                                CloudBridgeManager.decodeBase64("");
                                iconRes = iconFor(true, hour);
                                String hourCondition = conditionText(hour);
                                if (!TextUtils.isEmpty(hourCondition)) {
                                    condition = hourCondition;
                                }
                                String hourTemperature = temperatureText(hour);
                                if (!TextUtils.isEmpty(hourTemperature)) {
                                    views.setTextViewText(2131231616,
                                            TextBuilder.fromString(hourTemperature).append(CloudBridgeManager.decodeBase64(""))
                                            .toString());
                                }
                            } else {
                                CloudBridgeManager.decodeBase64("");
                                CloudBridgeManager.decodeBase64("");
                            }
                        } else {
                            CloudBridgeManager.decodeBase64("");
                            CloudBridgeManager.decodeBase64("");
                        }
                        views.setTextViewText(2131231121, condition);
                        views.setImageViewResource(2131232062, iconRes);
                        views.setTextViewText(2131231052, snapshot.cityName);
                        long currentTimeMillis1 = System.currentTimeMillis();
                        long zoneTime = TextFormatter.toZoneTime(snapshot.timeZone, currentTimeMillis1);
                        views.setTextViewText(2131231152,
                                TextFormatter.weekdayOf(zoneTime)
                                + TextFormatter.formatDate(zoneTime, CloudBridgeManager.decodeBase64(""))
                                + TextFormatter.periodOf(zoneTime));
                    } else {
                        CloudBridgeManager.decodeBase64("");
                        CloudBridgeManager.decodeBase64("");
                        weather.setCityName(snapshot.cityName);
                        views = new RemoteViews(context.getPackageName(), 2131427435);
                        fillFromForecast(false, snapshot.timeZone, context, views, weather, index);
                    }
                    fillHourly(context, views, index);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), CloudBridgeManager.decodeBase64(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1504, intent, pendingIntentFlags));
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427469);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), CloudBridgeManager.decodeBase64(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1504, intent, pendingIntentFlags));
                }
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427469);
                Intent intent = new Intent(context, WelcomeActivityPage.class);
                intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                        CloudBridgeManager.decodeBase64(""));
                views.setOnClickPendingIntent(2131231258,
                        PendingIntent.getActivity(context, 1504, intent, pendingIntentFlags));
            }
            return views;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131427469);
        Intent intent = new Intent(context, WelcomeActivityPage.class);
        intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                CloudBridgeManager.decodeBase64(""));
        views.setOnClickPendingIntent(2131231258, PendingIntent.getActivity(context, 1504, intent, pendingIntentFlags));
        return views;
    }

    public final WeatherDetails buildDetails(WeatherData weather, HourlyForecast hour, String timeZone) {
        DailyForecast day = WeatherRepository.getInstance().findDailyForecast(weather, timeZone);
        Label label = null;
        WeatherDetails details = new WeatherDetails();
        Details hourDetails = hour.getDetails();
        Measure measure;
        if (hourDetails == null) {
            measure = null;
        } else {
            measure = hourDetails.getMeasure();
        }
        if (hourDetails != null) {
            label = hourDetails.getLabel();
        }
        Wind wind = hour.getWind();
        details.humidity = hour.getHumidity();
        if (wind != null) {
            details.windSpeed = wind.getSpeed();
            details.windUnit = wind.getSpeedUnit();
        }
        if (measure != null) {
            details.pressure = measure.getValue();
            details.pressureUnit = measure.getUnit();
        }
        if (label != null) {
            details.visibility = label.getText();
        }
        if (day != null) {
            List<AirQuality> airQuality = day.getAirQuality();
            if (airQuality != null && !airQuality.isEmpty()) {
                details.airQuality = airQuality.get(0).getDescription();
            }
        }
        return details;
    }

    public RemoteViews buildDesktopFive(Context context) {
        LocalSnapshot snapshot = SnapshotStore.load();
        WeatherData weather = WeatherRepository.getInstance().getWeather();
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
                if (currentTimeMillis < ((HourlyForecast) hourly.get(i)).getEpochSeconds() * 1000L) {
                    index = i <= 0 ? 0 : i - 1;
                    break;
                }
                i++;
            }
            RemoteViews views;
            if (index >= 0 && index < hourly.size() - 4) {
                if (snapshot != null) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String timeZone = snapshot.timeZone;
                    long zoneTime = TextFormatter.toZoneTime(timeZone, currentTimeMillis1);
                    if (snapshot.isFresh() && snapshot.getIconRes() >= 0) {
                        views = new RemoteViews(context.getPackageName(), 2131427436);
                        views.setTextViewText(2131231616,
                                TextFormatter.degreeText((int) UnitSettings.convertTemperature(snapshot.temperature,
                                        UnitSettings.temperatureUnitOf(snapshot.unit)), UnitSettings.temperatureSymbol()));
                        int iconRes = snapshot.getIconRes();
                        String condition = snapshot.conditionText;
                        String s;
                        if (iconRes < 0) {
                            HourlyForecast hour = findCurrentHour();
                            if (hour != null) {
                                CloudBridgeManager.decodeBase64("");
                                CloudBridgeManager.decodeBase64("");
                                iconRes = iconFor(true, hour);
                                s = hour.getConditionText();
                                if (TextUtils.isEmpty(s)) {
                                    s = condition;
                                }
                                String hourTemperature = temperatureText(hour);
                                if (!TextUtils.isEmpty(hourTemperature)) {
                                    views.setTextViewText(2131231616,
                                            TextFormatter.degreeTextOf(hourTemperature, UnitSettings.temperatureSymbol()));
                                }
                            } else {
                                CloudBridgeManager.decodeBase64("");
                                CloudBridgeManager.decodeBase64("");
                                s = condition;
                            }
                        } else {
                            CloudBridgeManager.decodeBase64("");
                            CloudBridgeManager.decodeBase64("");
                            s = condition;
                        }
                        views.setTextViewText(2131231118, s);
                        views.setImageViewResource(2131232062, iconRes);
                        views.setTextViewText(2131231052, snapshot.cityName);
                        TextFormatter.weekdayOf(zoneTime);
                        TextFormatter.formatDate(zoneTime, CloudBridgeManager.decodeBase64(""));
                        TextFormatter.periodOf(zoneTime);
                        float high = snapshot.high;
                        float low = snapshot.low;
                        int highDegrees = (int) UnitSettings.convertTemperature(high,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        int lowDegrees = (int) UnitSettings.convertTemperature(low,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        views.setTextViewText(2131231117,
                                DegreeTextBuilder.fromInt(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees)
                                .append(UnitSettings.temperatureSymbol()).toString());
                        views.setTextViewText(2131231152,
                                highDegrees + CloudBridgeManager.decodeBase64("") + lowDegrees + UnitSettings.temperatureSymbol());
                    } else {
                        CloudBridgeManager.decodeBase64("");
                        CloudBridgeManager.decodeBase64("");
                        weather.setCityName(snapshot.cityName);
                        views = new RemoteViews(context.getPackageName(), 2131427436);
                        fillFromForecast(true, timeZone, context, views, weather, index);
                    }
                    if (weather.getCurrent() != null && !weather.getCurrent().isEmpty()) {
                        CurrentConditions current = (CurrentConditions) weather.getCurrent().get(0);
                        WeatherDetails details = buildDetails(weather, (HourlyForecast) hourly.get(index),
                                snapshot.timeZone);
                        String s = DegreeTextBuilder.fromInt((int) UnitSettings.convertSpeed(details.windSpeed,
                                        UnitSettings.speedUnitOf(details.windUnit)))
                                .append(UnitSettings.speedSymbol()).toString();
                        float pressure = UnitSettings.convertPressure(details.pressure,
                                UnitSettings.pressureUnitOf(details.pressureUnit));
                        String s1 = String.format(CloudBridgeManager.decodeBase64(""), Float.valueOf(pressure));
                        views.setTextViewText(2131232016, s);
                        views.setTextViewText(2131230796, details.airQuality);
                        views.setTextViewText(2131232028, details.visibility);
                        views.setTextViewText(2131232033, s1 + UnitSettings.pressureSymbol());
                        views.setTextViewText(2131232006, details.humidity);
                        views.setTextViewText(2131231272, current.getUvIndex() + CloudBridgeManager.decodeBase64(""));
                    }
                    fillHourly(context, views, index);
                    List<DailyForecast> days = getDailyForecasts();
                    if (days != null) {
                        fillDailyRange(views, zoneTime, days, timeZone);
                    }
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), CloudBridgeManager.decodeBase64(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1505, intent, this.pendingIntentFlags));
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427470);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), CloudBridgeManager.decodeBase64(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1505, intent, this.pendingIntentFlags));
                }
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427470);
                Intent intent = new Intent(context, WelcomeActivityPage.class);
                intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                        CloudBridgeManager.decodeBase64(""));
                views.setOnClickPendingIntent(2131231258,
                        PendingIntent.getActivity(context, 1505, intent, this.pendingIntentFlags));
            }
            return views;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131427470);
        Intent intent = new Intent(context, WelcomeActivityPage.class);
        intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                CloudBridgeManager.decodeBase64(""));
        views.setOnClickPendingIntent(2131231258,
                PendingIntent.getActivity(context, 1505, intent, this.pendingIntentFlags));
        return views;
    }

    public RemoteViews buildDesktopTwo(Context context) {
        LocalSnapshot snapshot = SnapshotStore.load();
        WeatherData weather = WeatherRepository.getInstance().getWeather();
        List<HourlyForecast> hourly;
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
            if (index < hourly.size() && index >= 0) {
                if (snapshot != null) {
                    if (snapshot.isFresh() && snapshot.getIconRes() >= 0) {
                        views = new RemoteViews(context.getPackageName(), 2131427433);
                        int degrees = (int) UnitSettings.convertTemperature(snapshot.temperature,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        TextFormatter.degreeText(degrees, UnitSettings.temperatureSymbol());
                        views.setTextViewText(2131231616, degrees + CloudBridgeManager.decodeBase64(""));
                        float high = snapshot.high;
                        float low = snapshot.low;
                        UnitSettings.convertTemperature(high, UnitSettings.temperatureUnitOf(snapshot.unit));
                        UnitSettings.convertTemperature(low, UnitSettings.temperatureUnitOf(snapshot.unit));
                        int iconRes = snapshot.getIconRes();
                        String condition = snapshot.conditionText;
                        if (iconRes < 0) {
                            HourlyForecast hour = findCurrentHour();
                            if (hour != null) {
                                CloudBridgeManager.decodeBase64("");
                                CloudBridgeManager.decodeBase64("");
                                iconRes = iconFor(true, hour);
                                String hourCondition = conditionText(hour);
                                if (!TextUtils.isEmpty(hourCondition)) {
                                    condition = hourCondition;
                                }
                                String hourTemperature = temperatureText(hour);
                                if (!TextUtils.isEmpty(hourTemperature)) {
                                    views.setTextViewText(2131231616,
                                            TextBuilder.fromString(hourTemperature).append(CloudBridgeManager.decodeBase64(""))
                                            .toString());
                                }
                            } else {
                                CloudBridgeManager.decodeBase64("");
                                CloudBridgeManager.decodeBase64("");
                            }
                        } else {
                            CloudBridgeManager.decodeBase64("");
                            CloudBridgeManager.decodeBase64("");
                        }
                        views.setTextViewText(2131231121, condition);
                        views.setImageViewResource(2131232062, iconRes);
                        views.setTextViewText(2131231052, snapshot.cityName);
                        long currentTimeMillis1 = System.currentTimeMillis();
                        long zoneTime = TextFormatter.toZoneTime(snapshot.timeZone, currentTimeMillis1);
                        views.setTextViewText(2131231152,
                                TextFormatter.weekdayOf(zoneTime)
                                + TextFormatter.formatDate(zoneTime, CloudBridgeManager.decodeBase64(""))
                                + TextFormatter.periodOf(zoneTime));
                    } else {
                        CloudBridgeManager.decodeBase64("");
                        CloudBridgeManager.decodeBase64("");
                        weather.setCityName(snapshot.cityName);
                        views = new RemoteViews(context.getPackageName(), 2131427433);
                        fillFromForecast(false, snapshot.timeZone, context, views, weather, index);
                    }
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), CloudBridgeManager.decodeBase64(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1502, intent, pendingIntentFlags));
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427468);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), CloudBridgeManager.decodeBase64(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1502, intent, pendingIntentFlags));
                }
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427468);
                Intent intent = new Intent(context, WelcomeActivityPage.class);
                intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                        CloudBridgeManager.decodeBase64(""));
                views.setOnClickPendingIntent(2131231258,
                        PendingIntent.getActivity(context, 1502, intent, pendingIntentFlags));
            }
            return views;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131427468);
        Intent intent = new Intent(context, WelcomeActivityPage.class);
        intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                CloudBridgeManager.decodeBase64(""));
        views.setOnClickPendingIntent(2131231258, PendingIntent.getActivity(context, 1501, intent, pendingIntentFlags));
        return views;
    }

    public RemoteViews buildDesktopSix(Context context) {
        WeatherData weather = WeatherRepository.getInstance().getWeather();
        LocalSnapshot snapshot = SnapshotStore.load();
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
                if (currentTimeMillis < ((HourlyForecast) hourly.get(i)).getEpochSeconds() * 1000L) {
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
                        views.setTextViewText(2131231616, degrees + CloudBridgeManager.decodeBase64(""));
                        float high = snapshot.high;
                        float low = snapshot.low;
                        int highDegrees = (int) UnitSettings.convertTemperature(high,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        int lowDegrees = (int) UnitSettings.convertTemperature(low,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        views.setTextViewText(2131231117,
                                DegreeTextBuilder.fromInt(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees)
                                .append(UnitSettings.temperatureSymbol()).toString());
                        views.setTextViewText(2131231118, snapshot.conditionText);
                        int iconRes = snapshot.getIconRes();
                        String condition = snapshot.conditionText;
                        if (iconRes < 0) {
                            HourlyForecast hour = findCurrentHour();
                            if (hour != null) {
                                CloudBridgeManager.decodeBase64("");
                                CloudBridgeManager.decodeBase64("");
                                iconRes = iconFor(true, hour);
                                String hourCondition = hour.getConditionText();
                                if (!TextUtils.isEmpty(hourCondition)) {
                                    condition = hourCondition;
                                }
                                String hourTemperature = temperatureText(hour);
                                if (!TextUtils.isEmpty(hourTemperature)) {
                                    views.setTextViewText(2131231616,
                                            TextBuilder.fromString(hourTemperature).append(CloudBridgeManager.decodeBase64(""))
                                            .toString());
                                }
                            } else {
                                CloudBridgeManager.decodeBase64("");
                                CloudBridgeManager.decodeBase64("");
                            }
                        } else {
                            CloudBridgeManager.decodeBase64("");
                            CloudBridgeManager.decodeBase64("");
                        }
                        views.setTextViewText(2131231121, condition);
                        views.setImageViewResource(2131232062, iconRes);
                        views.setTextViewText(2131231052, snapshot.cityName);
                        long currentTimeMillis1 = System.currentTimeMillis();
                        long zoneTime = TextFormatter.toZoneTime(snapshot.timeZone, currentTimeMillis1);
                        views.setTextViewText(2131231152,
                                TextFormatter.weekdayOf(zoneTime)
                                + TextFormatter.formatDate(zoneTime, CloudBridgeManager.decodeBase64(""))
                                + TextFormatter.periodOf(zoneTime));
                    } else {
                        CloudBridgeManager.decodeBase64("");
                        CloudBridgeManager.decodeBase64("");
                        weather.setCityName(snapshot.cityName);
                        views = new RemoteViews(context.getPackageName(), 2131427437);
                        fillFromForecast(false, snapshot.timeZone, context, views, weather, index);
                    }
                    if (weather.getCurrent() != null && !weather.getCurrent().isEmpty()) {
                        CurrentConditions current = (CurrentConditions) weather.getCurrent().get(0);
                        WeatherDetails details = buildDetails(weather, (HourlyForecast) hourly.get(index),
                                snapshot.timeZone);
                        String s = DegreeTextBuilder.fromInt((int) UnitSettings.convertSpeed(details.windSpeed,
                                        UnitSettings.speedUnitOf(details.windUnit)))
                                .append(UnitSettings.speedSymbol()).toString();
                        float pressure = UnitSettings.convertPressure(details.pressure,
                                UnitSettings.pressureUnitOf(details.pressureUnit));
                        String s1 = String.format(CloudBridgeManager.decodeBase64(""), Float.valueOf(pressure));
                        views.setTextViewText(2131232016, s);
                        views.setTextViewText(2131230796, details.airQuality);
                        views.setTextViewText(2131232028, details.visibility);
                        views.setTextViewText(2131232033, s1 + UnitSettings.pressureSymbol());
                        views.setTextViewText(2131232006, details.humidity);
                        views.setTextViewText(2131231272, current.getUvIndex() + CloudBridgeManager.decodeBase64(""));
                    }
                    fillHourly(context, views, index);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), CloudBridgeManager.decodeBase64(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1506, intent, pendingIntentFlags));
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427470);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), CloudBridgeManager.decodeBase64(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1506, intent, pendingIntentFlags));
                }
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427470);
                Intent intent = new Intent(context, WelcomeActivityPage.class);
                intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                        CloudBridgeManager.decodeBase64(""));
                views.setOnClickPendingIntent(2131231258,
                        PendingIntent.getActivity(context, 1506, intent, pendingIntentFlags));
            }
            return views;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131427470);
        Intent intent = new Intent(context, WelcomeActivityPage.class);
        intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                CloudBridgeManager.decodeBase64(""));
        views.setOnClickPendingIntent(2131231258, PendingIntent.getActivity(context, 1506, intent, pendingIntentFlags));
        return views;
    }

    public final String conditionText(HourlyForecast hour) {
        return hour.getConditionText();
    }

    /** Shows the high/low of the daily entry that falls on the same day as the given time. */
    public final void fillDailyRange(RemoteViews views, long time, List<DailyForecast> days, String timeZone) {
        for (DailyForecast day : days) {
            if (day == null) {
                continue;
            }
            long dayMillis = day.getEpochSeconds() * 1000L;
            if (timeZone != null) {
                dayMillis = TextFormatter.toZoneTime(timeZone, dayMillis);
            }
            if (DateCompare.compareDays(time, dayMillis, null) == 0) {
                int highDegrees = (int) UnitSettings.convertTemperature(day.getTemperatureRange().getHigh().getValue(),
                        UnitSettings.temperatureUnitOf(day.getTemperatureRange().getHigh().getUnit()));
                int lowDegrees = (int) UnitSettings.convertTemperature(day.getTemperatureRange().getLow().getValue(),
                        UnitSettings.temperatureUnitOf(day.getTemperatureRange().getLow().getUnit()));
                views.setTextViewText(2131231117,
                        DegreeTextBuilder.fromInt(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees).toString()
                        + UnitSettings.temperatureSymbol());
                break;
            }
        }
    }

    /** Returns the hourly entry whose slot contains the current time, or null. */
    public HourlyForecast findCurrentHour() {
        WeatherData weather = WeatherRepository.getInstance().getWeather();
        HourlyForecast result = null;
        if (weather != null) {
            List<HourlyForecast> hourly = weather.getHourly();
            long currentTimeMillis = System.currentTimeMillis();
            if (hourly != null && !hourly.isEmpty()) {
                int index = -1;
                int i = 0;
                while (i < hourly.size()) {
                    HourlyForecast hour = hourly.get(i);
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
                if (index < hourly.size() && index >= 0) {
                    result = hourly.get(index);
                }
                return result;
            }
        }
        return result;
    }

    public final String temperatureText(HourlyForecast hour) {
        return String.valueOf((int) UnitSettings.convertTemperature(hour.getTemperature().getValue(),
                UnitSettings.temperatureUnitOf(hour.getTemperature().getUnit())));
    }

    public RemoteViews buildDesktopOne(Context context) {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        LocalSnapshot snapshot = SnapshotStore.load();
        WeatherData weather = WeatherRepository.getInstance().getWeather();
        List<HourlyForecast> hourly;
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
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String timeZone = snapshot.timeZone;
                    long zoneTime = TextFormatter.toZoneTime(timeZone, currentTimeMillis1);
                    if (snapshot.isFresh() && snapshot.getIconRes() >= 0) {
                        views = new RemoteViews(context.getPackageName(), 2131427432);
                        views.setTextViewText(2131231616,
                                TextFormatter.degreeText((int) UnitSettings.convertTemperature(snapshot.temperature,
                                        UnitSettings.temperatureUnitOf(snapshot.unit)), UnitSettings.temperatureSymbol()));
                        float high = snapshot.high;
                        float low = snapshot.low;
                        int highDegrees = (int) UnitSettings.convertTemperature(high,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        int lowDegrees = (int) UnitSettings.convertTemperature(low,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        views.setTextViewText(2131231117,
                                DegreeTextBuilder.fromInt(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees)
                                .append(UnitSettings.temperatureSymbol()).toString());
                        int iconRes = snapshot.getIconRes();
                        String condition = snapshot.conditionText;
                        if (iconRes < 0) {
                            HourlyForecast hour = findCurrentHour();
                            if (hour != null) {
                                CloudBridgeManager.decodeBase64("");
                                CloudBridgeManager.decodeBase64("");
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
                                CloudBridgeManager.decodeBase64("");
                                CloudBridgeManager.decodeBase64("");
                            }
                        } else {
                            CloudBridgeManager.decodeBase64("");
                            CloudBridgeManager.decodeBase64("");
                        }
                        views.setTextViewText(2131231118, condition);
                        views.setImageViewResource(2131232062, iconRes);
                        views.setTextViewText(2131231052, snapshot.cityName);
                        views.setTextViewText(2131231152,
                                TextFormatter.weekdayOf(zoneTime)
                                + TextFormatter.formatDate(zoneTime, CloudBridgeManager.decodeBase64(""))
                                + TextFormatter.periodOf(zoneTime));
                    } else {
                        CloudBridgeManager.decodeBase64("");
                        CloudBridgeManager.decodeBase64("");
                        views = new RemoteViews(context.getPackageName(), 2131427432);
                        float high = snapshot.high;
                        float low = snapshot.low;
                        int highDegrees = (int) UnitSettings.convertTemperature(high,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        int lowDegrees = (int) UnitSettings.convertTemperature(low,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        views.setTextViewText(2131231117,
                                DegreeTextBuilder.fromInt(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees)
                                .append(UnitSettings.temperatureSymbol()).toString());
                        weather.setCityName(snapshot.cityName);
                        fillFromForecast(true, timeZone, context, views, weather, index);
                    }
                    List<DailyForecast> days = getDailyForecasts();
                    if (days != null) {
                        fillDailyRange(views, zoneTime, days, timeZone);
                    }
                    CloudBridgeManager.decodeBase64("");
                    CloudBridgeManager.decodeBase64("");
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), CloudBridgeManager.decodeBase64(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1501, intent, this.pendingIntentFlags));
                } else {
                    CloudBridgeManager.decodeBase64("");
                    CloudBridgeManager.decodeBase64("");
                    views = new RemoteViews(context.getPackageName(), 2131427468);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), CloudBridgeManager.decodeBase64(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1501, intent, this.pendingIntentFlags));
                }
            } else {
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                views = new RemoteViews(context.getPackageName(), 2131427468);
                Intent intent = new Intent(context, WelcomeActivityPage.class);
                intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                        CloudBridgeManager.decodeBase64(""));
                views.setOnClickPendingIntent(2131231258,
                        PendingIntent.getActivity(context, 1501, intent, this.pendingIntentFlags));
            }
            return views;
        }
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131427468);
        Intent intent = new Intent(context, WelcomeActivityPage.class);
        intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                CloudBridgeManager.decodeBase64(""));
        views.setOnClickPendingIntent(2131231258,
                PendingIntent.getActivity(context, 1501, intent, this.pendingIntentFlags));
        return views;
    }

    public final int iconFor(boolean large, HourlyForecast hour) {
        return large ? WeatherIcons.largeIcon(hour.isDaytime(), hour.getWeatherCode(), hour.getCloudiness(),
                hour.getPrecipitation())
                : WeatherIcons.smallIcon(hour.isDaytime(), hour.getWeatherCode(), hour.getCloudiness(),
                hour.getPrecipitation());
    }

    public RemoteViews buildDesktopThree(Context context) {
        WeatherData weather = WeatherRepository.getInstance().getWeather();
        LocalSnapshot snapshot = SnapshotStore.load();
        List<HourlyForecast> hourly;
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
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String timeZone = snapshot.timeZone;
                    long zoneTime = TextFormatter.toZoneTime(timeZone, currentTimeMillis1);
                    if (snapshot.isFresh() && snapshot.getIconRes() >= 0) {
                        views = new RemoteViews(context.getPackageName(), 2131427434);
                        views.setTextViewText(2131231616,
                                TextFormatter.degreeText((int) UnitSettings.convertTemperature(snapshot.temperature,
                                        UnitSettings.temperatureUnitOf(snapshot.unit)), UnitSettings.temperatureSymbol()));
                        int iconRes = snapshot.getIconRes();
                        String condition = snapshot.conditionText;
                        if (iconRes < 0) {
                            HourlyForecast hour = findCurrentHour();
                            if (hour != null) {
                                CloudBridgeManager.decodeBase64("");
                                CloudBridgeManager.decodeBase64("");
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
                                CloudBridgeManager.decodeBase64("");
                                CloudBridgeManager.decodeBase64("");
                            }
                        } else {
                            CloudBridgeManager.decodeBase64("");
                            CloudBridgeManager.decodeBase64("");
                        }
                        views.setTextViewText(2131231118, condition);
                        views.setImageViewResource(2131232062, iconRes);
                        views.setTextViewText(2131231052, snapshot.cityName);
                        float high = snapshot.high;
                        float low = snapshot.low;
                        int highDegrees = (int) UnitSettings.convertTemperature(high,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        int lowDegrees = (int) UnitSettings.convertTemperature(low,
                                UnitSettings.temperatureUnitOf(snapshot.unit));
                        views.setTextViewText(2131231117,
                                DegreeTextBuilder.fromInt(highDegrees).append(CloudBridgeManager.decodeBase64("")).append(lowDegrees)
                                .append(UnitSettings.temperatureSymbol()).toString());
                        TextFormatter.weekdayOf(zoneTime);
                        TextFormatter.formatDate(zoneTime, CloudBridgeManager.decodeBase64(""));
                        TextFormatter.periodOf(zoneTime);
                        views.setTextViewText(2131231152,
                                highDegrees + CloudBridgeManager.decodeBase64("") + lowDegrees + UnitSettings.temperatureSymbol());
                    } else {
                        CloudBridgeManager.decodeBase64("");
                        CloudBridgeManager.decodeBase64("");
                        weather.setCityName(snapshot.cityName);
                        views = new RemoteViews(context.getPackageName(), 2131427434);
                        fillFromForecast(true, timeZone, context, views, weather, index);
                    }
                    List<DailyForecast> days = getDailyForecasts();
                    if (days != null) {
                        fillDailyRange(views, zoneTime, days, timeZone);
                    }
                    fillHourly(context, views, index);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), CloudBridgeManager.decodeBase64(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1503, intent, this.pendingIntentFlags));
                } else {
                    views = new RemoteViews(context.getPackageName(), 2131427469);
                    Intent intent = new Intent(context, WelcomeActivityPage.class);
                    intent.putExtra(LaunchKeys.extraKey("", intent, false,
                            ""), CloudBridgeManager.decodeBase64(""));
                    views.setOnClickPendingIntent(2131231258,
                            PendingIntent.getActivity(context, 1503, intent, this.pendingIntentFlags));
                }
            } else {
                views = new RemoteViews(context.getPackageName(), 2131427469);
                Intent intent = new Intent(context, WelcomeActivityPage.class);
                intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                        CloudBridgeManager.decodeBase64(""));
                views.setOnClickPendingIntent(2131231258,
                        PendingIntent.getActivity(context, 1503, intent, this.pendingIntentFlags));
            }
            return views;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131427469);
        Intent intent = new Intent(context, WelcomeActivityPage.class);
        intent.putExtra(LaunchKeys.extraKey("", intent, false, ""),
                CloudBridgeManager.decodeBase64(""));
        views.setOnClickPendingIntent(2131231258,
                PendingIntent.getActivity(context, 1503, intent, this.pendingIntentFlags));
        return views;
    }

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
