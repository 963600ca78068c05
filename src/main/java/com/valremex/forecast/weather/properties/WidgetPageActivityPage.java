package com.valremex.forecast.weather.properties;

import app.ui2.WidgetSelectActivity;

/**
 * WidgetPageActivity
 */
public class WidgetPageActivityPage extends WidgetSelectActivity {
}
