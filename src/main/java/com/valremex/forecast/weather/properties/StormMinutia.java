package com.valremex.forecast.weather.properties;

import app.ui2.WeatherDetailActivity;

/**
 * 天气详情页面
 */
public class StormMinutia extends WeatherDetailActivity {

}
