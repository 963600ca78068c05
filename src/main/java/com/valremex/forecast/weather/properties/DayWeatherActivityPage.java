package com.valremex.forecast.weather.properties;

import app.ui2.HourlyForecastActivity2;

/**
 * Adds no behaviour. All logic comes from HourlyForecastActivity2.
 */
public class DayWeatherActivityPage extends HourlyForecastActivity2 {
}
