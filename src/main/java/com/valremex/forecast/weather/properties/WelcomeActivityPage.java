/*
 * Subclass of LoadingActivity that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import app.ui2.LoadingActivity;

public class WelcomeActivityPage extends LoadingActivity {

}
