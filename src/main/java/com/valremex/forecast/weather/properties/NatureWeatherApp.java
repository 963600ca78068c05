package com.valremex.forecast.weather.properties;

import app.widget.MainApplication;

/**
 * <p>Nature Weather 的 Application 对象</p>
 */
public class NatureWeatherApp extends MainApplication {

}
