package com.valremex.forecast.weather.properties;

import app.ui2.SettingsActivity;

/**
 * Settings 页面
 */
public class ConfigActivityPage extends SettingsActivity {
}
