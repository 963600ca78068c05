package com.valremex.forecast.weather.properties;

import app.ui2.ClickableImageActivity;

/**
 * WidgetIntroduceActivity
 */

public class WidgetIntroduceActivityPage extends ClickableImageActivity {
}
