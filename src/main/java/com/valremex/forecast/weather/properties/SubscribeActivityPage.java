package com.valremex.forecast.weather.properties;

import app.ui2.SubscribeActivity;

/**
 * Subscribe 页面
 */
public class SubscribeActivityPage extends SubscribeActivity {

}
