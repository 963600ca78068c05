package com.valremex.forecast.weather.properties;

import app.ui2.DailyForecastActivity;

/**
 * Adds no behaviour. All logic comes from DailyForecastActivity.
 */
public class DayWeatherActivityPage extends DailyForecastActivity {
}
