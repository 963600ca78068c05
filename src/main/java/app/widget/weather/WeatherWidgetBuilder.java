/*
 * Fills a weather widget's RemoteViews with tomorrow's forecast from ContentCache: high and low
 * temperature, condition, wind speed, date and city. All the work happens in createPendingIntent.
 * It edits the views it is given, builds a second compact RemoteViews for the horizontal type,
 * wires a click broadcast and returns an activity PendingIntent built by WeatherWidgetHelper.
 * createExtraViews and createFallbackViews only return that compact view, so they yield null
 * unless createPendingIntent has already run for a HORIZONTAL widget.
 */
package app.widget.weather;

import analytics.cloud.CloudBridgeManager;
import app.adloader.DegreeTextBuilder;
import app.data.ItemGroup;
import config.model.SettingsPayload;
import app.model.data.Profile;
import app.popup.ContentCache;
import app.popup.EventLogger;
import app.status.DayForecast;
import app.status.ForecastResult;
import app.status.HourlyDetail;
import app.status.WindReading;
import app.units.CommonUtils;
import app.widget.BaseRemoteViewsBuilder;
import com.valremex.forecast.weather.R;
import device.util.DateUtils;
import device.util.TimeComparator;
import app.text.HtmlSpanBuilder;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WeatherWidgetBuilder extends BaseRemoteViewsBuilder {
   public final WidgetType widgetType;

   public final WeatherWidgetHelper helper;

   /**
    * Compact view, built only for HORIZONTAL widgets inside createPendingIntent; each such call
    * replaces it.
    */
   public RemoteViews remoteViews;

   public final int widgetId;

   public WeatherWidgetBuilder(Context context, int widgetId, WidgetType widgetType, WeatherWidgetHelper weatherWidgetHelper) {
      // VERTICAL picks the vertical layout; every other type, HORIZONTAL included, gets the
      // horizontal one.
      super(context, widgetType == WidgetType.VERTICAL ? R.layout.widget_vertical_content : R.layout.widget_horizontal_content);
      this.widgetId = widgetId;
      this.widgetType = widgetType;
      this.helper = weatherWidgetHelper;
   }

   @Override
   public RemoteViews createExtraViews(String packageName, int flags) {
      return this.remoteViews;
   }

   @Override
   public PendingIntent createPendingIntent(RemoteViews views, int flags) {
      // The decoded source string is logged here and later travels as an extra in both the click
      // broadcast and the welcome intent, so all three share one value.
      EventLogger eventLogger = EventLogger.getInstance();
      String source = CloudBridgeManager.decodeBase64("");
      eventLogger.logWithFlag(source, true);
      views.setTextViewText(R.id.widget_content_header_city_new, this.getStringRes(R.string.text_tab_title));
      // Only the vertical type gets the pro icon on the main views; the horizontal type sets it on
      // its compact view below.
      if (this.widgetType == WidgetType.VERTICAL) {
         views.setImageViewResource(R.id.widget_header_pro_new, R.drawable.ic_main_menu_pro_on);
      }

      ForecastResult forecastResult = ContentCache.getInstance().resolveFirst();
      List<DayForecast> items = null;
      if (forecastResult != null) {
         // Days are read from the first summary, so a non-null result needs at least one summary
         // and that entry must be an ItemGroup, or get(0) or the cast throws.
         items = ((ItemGroup) forecastResult.getSummaries().get(0)).getItems();
      }

      WeatherWidgetHelper.WidgetData widgetData = null;
      if (forecastResult != null && items != null) {
         // Now plus one calendar day is the reference instant for matching a forecast item to
         // tomorrow.
         Calendar calendar = Calendar.getInstance();
         calendar.add(Calendar.DATE, 1);
         long tomorrowMillis = calendar.getTimeInMillis();
         String currentId = ContentCache.getInstance().currentId();
         // Use the first forecast that falls on tomorrow
         for (DayForecast item : items) {
            // Epoch dates are in seconds, hence the factor 1000 to compare in milliseconds, e.g.
            // 86400 becomes 86400000; the cache's current id is passed to the comparison as well.
            if (TimeComparator.isSameDay(item.getEpochDate() * 1000L, tomorrowMillis, currentId)) {
               // High comes from the measurement's weight and label, low from the user entry's
               // score and key; each is converted to the display unit first and then truncated by
               // the int cast, so 21.8 shows as 21.
               int highTemp = (int) CommonUtils.convertTemperature(item.getTemperature().getMeasurement().getWeight(), CommonUtils.parseTemperatureUnit(item.getTemperature().getMeasurement().getLabel()));
               int lowTemp = (int) CommonUtils.convertTemperature(item.getTemperature().getUser().getScore(), CommonUtils.parseTemperatureUnit(item.getTemperature().getUser().getKey()));
               // The two values are joined by a decoded separator, and the unit label is appended
               // after both.
               String degreeText = DegreeTextBuilder.builderOf(highTemp).append(CloudBridgeManager.decodeBase64("")).append(lowTemp).toString();
               String temperatureUnitLabel = CommonUtils.getTemperatureUnitLabel();
               String temperatureText = degreeText + temperatureUnitLabel;

               SpannableString spannableString = new SpannableString(temperatureText);
               RelativeSizeSpan span = new RelativeSizeSpan(0.55F);
               // The span shrinks the unit label to 55% of the surrounding text size; indexOf
               // places it at the label's first occurrence in the string.
               int indexOf = temperatureText.indexOf(temperatureUnitLabel);
               spannableString.setSpan(span, indexOf, temperatureUnitLabel.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

               // A fresh calendar, again now plus one day, supplies the date shown in the label.
               Calendar tomorrow = Calendar.getInstance();
               tomorrow.add(Calendar.DATE, 1);
               // Date text is the tomorrow label, a space and the formatted date; formatDate
               // receives the temperature unit name as its second argument.
               widgetData = new WeatherWidgetHelper.WidgetData(DateUtils.tomorrowLabel() + " "
                       + DateUtils.formatDate(tomorrow.getTime().getTime(), CommonUtils.getTemperatureUnitName()), spannableString);
               // Condition and wind are filled only when the day detail, its icon data and then
               // the profile or wind reading are present; otherwise those fields stay null.
               HourlyDetail baseDetail = item.getDay();
               if (baseDetail != null) {
                  SettingsPayload iconSet = baseDetail.getIcon();
                  if (iconSet != null) {
                     Profile profile = iconSet.getProfile();
                     if (profile != null) {
                        widgetData.conditionText = profile.getName();
                     }

                     WindReading windReading = iconSet.getSettings();
                     if (windReading != null) {
                        float windSpeed = windReading.getSpeed();
                        String direction = windReading.getDirection();
                        // Speed is converted using a unit parsed from the reading's direction
                        // string, formatted in the default locale with a decoded pattern, then
                        // suffixed with the speed unit name.
                        widgetData.windSpeed = HtmlSpanBuilder.of(String.format(Locale.getDefault(),
                                CloudBridgeManager.decodeBase64(""),
                                Float.valueOf(CommonUtils.convertSpeed(windSpeed, CommonUtils.parseSpeedUnit(direction))))).append(CommonUtils.getSpeedUnitName())
                                .toString();
                     }
                  }
               }
               widgetData.cityName = forecastResult.getCityName();
               // Only the first item that falls on tomorrow is used; later matches are ignored.
               break;
            }
         }
      }

      // With no cached forecast or no item for tomorrow, these text views keep whatever the layout
      // or earlier updates left in them.
      if (widgetData != null) {
         views.setTextViewText(R.id.widget_content_top_date, widgetData.dateText);
         views.setTextViewText(R.id.widget_content_bottom_temp, widgetData.temperatureText);
         // Condition and wind share one text view, joined by a decoded separator.
         views.setTextViewText(R.id.widget_content_bottom_weather, widgetData.conditionText + CloudBridgeManager.decodeBase64("") + widgetData.windSpeed);
         views.setTextViewText(R.id.widget_content_bottom_citytext, widgetData.cityName);
      }

      if (this.widgetType == WidgetType.HORIZONTAL) {
         // The compact view reuses the package of the given views and repeats the header, pro
         // icon, temperature and city, but not the date or condition.
         this.remoteViews = new RemoteViews(views.getPackage(), 2131427586);
         this.remoteViews.setTextViewText(R.id.widget_content_header_city_new, this.getStringRes(R.string.text_tab_title));
         this.remoteViews.setImageViewResource(R.id.widget_header_pro_new, R.drawable.ic_main_menu_pro_on);
         RemoteViews remoteviews2;
         if (widgetData != null) {
            remoteviews2 = this.remoteViews;
            remoteviews2.setTextViewText(R.id.widget_content_bottom_temp, widgetData.temperatureText);
            remoteviews2 = this.remoteViews;
            remoteviews2.setTextViewText(R.id.widget_content_bottom_citytext, widgetData.cityName);
         }
      }

      // Using the widget id as request code keeps each widget's broadcast PendingIntent distinct,
      // so one widget's click does not reuse another's extras.
      views.setOnClickPendingIntent(R.id.widget_ll, PendingIntent.getBroadcast(this.context, this.widgetId, new Intent(CloudBridgeManager.decodeBase64("")).putExtra(CloudBridgeManager.decodeBase64(""), source), flags));
      // The returned activity intent is separate from the click broadcast just set, and
      // refreshOnRemaining is passed as true.
      return this.helper.createWelcomePendingIntent(this.context, this.widgetId, flags, source, true);
   }

   @Override
   public RemoteViews createFallbackViews(String packageName, int flags) {
      return this.remoteViews;
   }
}
