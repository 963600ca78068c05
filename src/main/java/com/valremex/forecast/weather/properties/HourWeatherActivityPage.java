package com.valremex.forecast.weather.properties;

import app.ui2.HourlyForecastActivity;

/**
 * 天气详情页面 - 24 小时
 */
public class HourWeatherActivityPage extends HourlyForecastActivity {
}
