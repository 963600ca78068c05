/*
 * Builds what a weather widget shows: an activity PendingIntent that opens the welcome page with
 * source and flag extras, and a WidgetData holder with today's date, a high/low temperature text
 * and the city name. buildWidgetData reads the first cached forecast from ContentCache and checks
 * that some hourly entry is still ahead. It then takes the temperatures from today's daily
 * forecast, falling back to stored settings values where that forecast lacks them.
 * WeatherWidgetBuilder fills its own WidgetData the same way for tomorrow and calls
 * createWelcomePendingIntent for its return value.
 */
package app.widget.weather;

import analytics.cloud.CloudBridgeManager;
import app.adloader.DegreeTextBuilder;
import app.data.Profile;
import app.model.data.Entry;
import config.model.ClientConfig;
import app.data2.Measurement;
import app.popup.ContentCache;
import app.status.DayForecast;
import app.status.ForecastResult;
import app.units.CommonUtils;
import app.util.SettingsStore;
import device.util.DateUtils;
import app.location.CurrentLocation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.valremex.forecast.weather.properties.WelcomeActivityPage;

import java.util.List;

public class WeatherWidgetHelper {
   public PendingIntent createWelcomePendingIntent(Context context, int requestCode, int flags, String from, boolean refreshOnRemaining) {
      Intent intent = new Intent(context, WelcomeActivityPage.class);
      intent.putExtra(CloudBridgeManager.decodeBase64(""), false);
      intent.putExtra(CloudBridgeManager.decodeBase64(""), from);
      intent.putExtra(CloudBridgeManager.decodeBase64(""), true);
      intent.putExtra(CloudBridgeManager.decodeBase64(""), refreshOnRemaining);
      // NEW_TASK is needed because the activity is launched from a PendingIntent rather than from
      // within an existing activity task.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // requestCode and flags come straight from the caller; the builder passes the widget id so
      // widgets do not share one PendingIntent.
      return PendingIntent.getActivity(context, requestCode, intent, flags);
   }

   /**
    * Mutable holder for widget text: only dateText is fixed at construction, and the other fields
    * may stay null when their data is missing.
    */
   public static class WidgetData {
      public final String dateText;

      public String cityName;

      public String windSpeed;

      public String conditionText;
      public CharSequence temperatureText;

      public WidgetData(String dateText, CharSequence temperatureText) {
         this.dateText = dateText;
         this.temperatureText = temperatureText;
      }

   }

   public WidgetData buildWidgetData() {
      ContentCache localCache = ContentCache.getInstance();
      ForecastResult forecastResult = localCache.resolveFirst();
      List<Profile> forecast = null;
      if (forecastResult != null) {
         forecast = forecastResult.getHourly();
      }

      if (forecastResult != null && forecast != null) {
         long time = System.currentTimeMillis();
         // Index of the entry before the first one still ahead; -1 when every entry has passed
         int forecastCounter = 0;
         int num = 0;
         // E.g. with hourly timestamps 100, 200 and 300 seconds and now at 250000 ms, entries 0
         // and 1 have passed and entry 2 is ahead, so forecastCounter becomes 1; if entry 0 is
         // already ahead it stays 0.
         while (true) {
            if (num >= forecast.size()) {
               forecastCounter = -1;
               break;
            }
            if (time >= forecast.get(num).getTimestamp() * 1000L) {
               num++;
               continue;
            }
            if (num > 0) {
               forecastCounter = num - 1;
            }
            break;
         }

         // Date text is the default format of now, two spaces, then formatDate with the
         // temperature unit name; temperature starts null and is set only below.
         WidgetData result = new WidgetData(DateUtils.formatDefault(time) + "  " + DateUtils.formatDate(time, CommonUtils.getTemperatureUnitName()), null);
         // Temperature is filled only when some hourly entry is still ahead and stored settings
         // exist.
         if (forecastCounter >= 0 && forecastCounter < forecast.size()) {
            CurrentLocation currentLocation = SettingsStore.getConfig();
            if (currentLocation != null) {
               // Stored settings supply defaults: a high, a low, and one unit shared by both.
               float temperature = currentLocation.highTemp;
               String condition = currentLocation.unit;
               float secondaryValue = currentLocation.lowTemp;
               // pickBest chooses today's daily forecast using the stored time zone; any values it
               // has override the defaults.
               DayForecast todayForecast = localCache.pickBest(forecastResult, currentLocation.timeZone);
               // After this block, condition holds the high's unit (measurement label, else stored
               // unit) and secondaryUnit holds the low's unit (entry key, else stored unit);
               // without a forecast temperature both are the stored unit.
               String secondaryUnit;
               if (todayForecast != null && todayForecast.getTemperature() != null) {
                  ClientConfig report = todayForecast.getTemperature();
                  Measurement measurement = report.getMeasurement();
                  Entry entry = report.getUser();
                  String primaryUnit;
                  if (measurement != null) {
                     temperature = measurement.getWeight();
                     primaryUnit = measurement.getLabel();
                  } else {
                     primaryUnit = condition;
                  }

                  if (entry != null) {
                     secondaryValue = entry.getScore();
                     condition = entry.getKey();
                  }
                  secondaryUnit = condition;
                  condition = primaryUnit;
               } else {
                  secondaryUnit = condition;
               }

               // Both values are converted to the display unit and then truncated by the int cast.
               int highValue = (int) CommonUtils.convertTemperature(temperature, CommonUtils.parseTemperatureUnit(condition));
               int lowValue = (int) CommonUtils.convertTemperature(secondaryValue, CommonUtils.parseTemperatureUnit(secondaryUnit));
               String widgetText = DegreeTextBuilder.builderOf(highValue).append(CloudBridgeManager.decodeBase64("")).append(lowValue).toString();
               String unitLabel = CommonUtils.getTemperatureUnitLabel();
               String labelledText = widgetText + unitLabel;

               SpannableString spannableString = new SpannableString(labelledText);
               RelativeSizeSpan span = new RelativeSizeSpan(0.57F);
               int indexOf = labelledText.indexOf(unitLabel);
               // The unit label is shrunk to 57% of the text size, starting at its first
               // occurrence.
               spannableString.setSpan(span, indexOf, unitLabel.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               result.temperatureText = spannableString;
            }
         }

         // City is set whenever a forecast with hourly data exists, even if the temperature stayed
         // null.
         result.cityName = forecastResult.getCityName();
         return result;
      } else {
         // Null means there is no cached forecast or no hourly list, so callers must check for it.
         return null;
      }
   }
}
