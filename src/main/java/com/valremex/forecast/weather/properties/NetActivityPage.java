package com.valremex.forecast.weather.properties;

import app.ui2.WebViewActivity;

/**
 * 通用模块 - WebView
 */
public class NetActivityPage extends WebViewActivity {
}
