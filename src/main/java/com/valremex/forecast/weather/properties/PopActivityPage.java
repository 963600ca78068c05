package com.valremex.forecast.weather.properties;

import app.ui2.ContainerActivity;

/**
 * 通用模块 - Pop
 */
public class PopActivityPage extends ContainerActivity {
}
