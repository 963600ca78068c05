package com.valremex.forecast.weather.properties;

import app.ui2.LocationActivity;

/**
 * Manager 页面
 */
public class ManagerActivityPage extends LocationActivity {
}
