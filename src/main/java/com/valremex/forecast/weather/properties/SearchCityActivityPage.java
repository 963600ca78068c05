package com.valremex.forecast.weather.properties;

import app.ui2.SearchActivity;

/**
 * 搜索城市页面
 */
public class SearchCityActivityPage extends SearchActivity {

}
